// Stand-in for the stat server (and any https server replaced the same way): one https URLStreamHandler whose
// connections keep each request (method, headers, body) per URL and answer 200 with the count held for that URL.
package server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StatServer {

    public static final class Request {
        public final String method;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, Map<String, String> headers, String body) {
            this.method = method;
            this.headers = headers;
            this.body = body;
        }
    }

    private static final Map<String, List<Request>> received = new LinkedHashMap<>();
    private static boolean installed;

    private static final URLStreamHandler HANDLER = new URLStreamHandler() {
        @Override
        protected URLConnection openConnection(URL url) {
            return new Connection(url);
        }
    };

    /** Serves every https URL of this JVM from here (the JVM allows one factory, so once). */
    public static synchronized void install() {
        if (!installed) {
            URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? HANDLER : null);
            installed = true;
        }
    }

    /** The requests kept for one URL, oldest first. */
    public static synchronized List<Request> requests(String url) {
        List<Request> list = received.get(url);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private static synchronized int keep(String url, Request request) {
        List<Request> list = received.get(url);
        if (list == null) {
            list = new ArrayList<>();
            received.put(url, list);
        }
        list.add(request);
        return list.size();
    }

    private static final class Connection extends HttpURLConnection {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        private int count;

        Connection(URL url) {
            super(url);
        }

        /**
         * Unlike HttpURLConnection, this neither rejects a null key nor throws once connected; it
         * only stores the header.
         */
        @Override
        public void setRequestProperty(String key, String value) {
            headers.put(key, value);
        }

        /**
         * Unlike HttpURLConnection, this needs no setDoOutput(true) and never throws
         * ProtocolException.
         */
        @Override
        public OutputStream getOutputStream() {
            return body;
        }

        /**
         * HttpURLConnection would open the network connection here; this does nothing, and the
         * request is only kept once getResponseCode runs.
         */
        @Override
        public void connect() {
        }

        @Override
        public int getResponseCode() {
            if (count == 0) {
                count = keep(url.toString(), new Request(method, headers, body.toString(StandardCharsets.UTF_8)));
            }
            return HTTP_OK;
        }

        @Override
        public InputStream getInputStream() {
            getResponseCode();
            return new ByteArrayInputStream(String.valueOf(count).getBytes(StandardCharsets.UTF_8));
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
