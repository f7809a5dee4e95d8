/*
 * Reads a file fully and decodes it as UTF-8.
 */
package com.didi.mait.sdk.loginStateListenersDelegate;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class BundleFileReader {
    /**
     * The whole file as UTF-8 text, or null when it cannot be read.
     */
    public static String readText(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int length;
            // Each pass copies only the bytes actually read; -1 marks the end of the file.
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            // Decoding only after the whole file is read keeps multi-byte characters that were
            // split across buffers intact.
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
}
