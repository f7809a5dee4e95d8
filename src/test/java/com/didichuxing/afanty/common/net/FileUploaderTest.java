/*
 * Tests FileUploader.upload against a JDK HttpServer on a free loopback port. Its /upload handler
 * counts requests, keeps the last body and headers, and replies with two CRLF-separated lines and
 * the status held in the field. Each test gets a fresh server from @Before, which @After stops.
 * The request counter separates failures where the server answered from failures that stop before
 * any request is sent.
 */
package com.didichuxing.afanty.common.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/** Against a local server that keeps what it was sent. */
public class FileUploaderTest {
    private HttpServer server;
    private int requests;
    private byte[] body;
    private Headers headers;
    /**
     * The handler reads this field on each request, so a test can set it before calling upload.
     */
    private int status = 200;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS choose a free port, and url is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            requests++;
            body = exchange.getRequestBody().readAllBytes();
            headers = exchange.getRequestHeaders();
            byte[] reply = "line1\r\nline2".getBytes();
            exchange.sendResponseHeaders(status, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/upload";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static File file(byte[] content) throws Exception {
        File f = File.createTempFile("upload", ".bin");
        f.deleteOnExit();
        return Files.write(f.toPath(), content).toFile();
    }

    @Test
    public void uploadPostsFileChunkedAndReturnsBodyLines() throws Exception {
        // The body is 3000 bytes with a non-zero last byte, so a truncated or padded upload fails
        // the array comparison.
        byte[] content = new byte[3000];
        content[2999] = 9;
        Map<String, String> params = new HashMap<>();
        params.put("X-Token", "t1");
        params.put("X-Empty", null);

        // The server's two CRLF lines come back joined with "\n", each ending in one, and a null
        // header value is not sent.
        assertEquals("line1\nline2\n", FileUploader.upload(url, file(content), params));
        assertArrayEquals(content, body);
        assertEquals("t1", headers.getFirst("X-Token"));
        assertEquals("chunked", headers.getFirst("Transfer-encoding"));
        assertNull(headers.getFirst("X-Empty"));
    }

    @Test
    public void uploadGivesEmptyOnBadStatusFailureOrNoFile() throws Exception {
        File f = file(new byte[]{1});
        status = 500;
        // A 500 reply still reaches the server, which makes one request, but upload returns an
        // empty string.
        assertEquals("", FileUploader.upload(url, f, null));
        assertEquals(1, requests);
        assertEquals("", FileUploader.upload("no-scheme", f, null));

        // A missing file and an empty file both give an empty string without a request, and the
        // count stays at one.
        assertEquals("", FileUploader.upload(url, new File(f.getPath() + ".missing"), null));
        assertEquals("", FileUploader.upload(url, file(new byte[0]), null));
        assertEquals(1, requests);
    }
}
