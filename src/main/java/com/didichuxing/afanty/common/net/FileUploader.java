/*
 * Sends a file's raw bytes as the body of a chunked HTTP POST with any caller-supplied headers and
 * returns the response text. The result is an empty string when the file is missing or
 * zero-length, when the server answers anything but 200, or when any step throws; errors are only
 * printed. The connection and every opened stream are released in the finally block.
 */
package com.didichuxing.afanty.common.net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * @Description 文件上传类.
 */
public class FileUploader {

    public static String upload(String url, File file, Map<String,String> headerParams) {
        String result = "";

        if (file == null || !file.exists() || file.length() <=0) {
            return result;
        }
        HttpURLConnection conn = null;
        OutputStream out = null;
        InputStream in = null;
        FileInputStream fileInput = null;
        BufferedReader reader = null;
        try {
            /**
             * 请求行
             */
            URL urlObject = new URL(url);
            conn = (HttpURLConnection) urlObject.openConnection();
            // Chunked mode streams the body without a Content-Length or buffering the whole file,
            // and it has to be set before getOutputStream connects.
            conn.setChunkedStreamingMode(1024); // 设置分块大小，每次写1024个字节
            conn.setDoOutput(true); // 发送POST请求必须设置下面两行
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(10000); // 设置连接超时为10秒
            conn.setReadTimeout(10000); // 读取超时为10秒

            if(headerParams != null) {
                for(String key : headerParams.keySet()) {
                    String value = headerParams.get(key);
                    if(value != null) {
                        conn.setRequestProperty(key,value);
                    }
                }
            }
            /**
             * 请求体
             */
            out = conn.getOutputStream();
            fileInput = new FileInputStream(file);
            byte[] buffer = new byte[1024]; // 每次写1kb
            int length = -1;
            // Each read copies up to 1024 bytes, so a 2500-byte file goes out as writes of 1024,
            // 1024 and 452 bytes.
            while ((length = fileInput.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();

            /**
             * 读返回
             */
            // status code == 200
            if(HttpURLConnection.HTTP_OK == conn.getResponseCode()){
                StringBuilder sb = new StringBuilder();
                in = conn.getInputStream();
                reader = new BufferedReader(new InputStreamReader(in,"UTF-8"));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line endings, so each line gets a trailing newline back; a
                    // one-line body "ok" is returned as "ok\n".
                    sb.append(line).append("\n");
                }
                result = sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The connection is disconnected before the streams are closed, and a failed close is
            // only printed, so it does not stop the closes after it.
            if (conn != null) {
                conn.disconnect();
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fileInput != null) {
                try {
                    fileInput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // This is still the empty string if the response code was not 200 or if an exception was
        // caught.
        return result;
    }
}
