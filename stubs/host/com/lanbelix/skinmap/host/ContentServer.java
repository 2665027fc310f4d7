// Stands in for the app's file server at Constants.URL (catalog JSON, images, zip archives): a local
// MockWebServer on the loopback address serving stubs/files under /files/TerrariaMaps/. In .json files
// "{BASE}" becomes this server's base URL. start() also sets the "skinmap.url" property the app reads.
package com.lanbelix.skinmap.host;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class ContentServer {
    public static final String PATH = "/files/TerrariaMaps/";
    private static MockWebServer server;
    private static volatile String base;

    private ContentServer() {}

    /** Starts the server once and returns its base URL, e.g. http://127.0.0.1:PORT/files/TerrariaMaps/. */
    public static synchronized String start() throws IOException {
        if (server != null) return base;
        File root = files();
        MockWebServer s = new MockWebServer();
        s.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(root, request.getPath());
            }
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();
        s.start(loopback, 0);
        String host = loopback.getHostAddress();
        base = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + s.getPort() + PATH;
        server = s;
        System.setProperty("skinmap.url", base);
        return base;
    }

    public static synchronized void stop() throws IOException {
        if (server == null) return;
        server.shutdown();
        server = null;
        System.clearProperty("skinmap.url");
    }

    public static String baseUrl() {
        return base;
    }

    /** The stubs/files folder, found by looking upward from the working directory. */
    public static File files() {
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/files");
            if (f.isDirectory()) return f;
        }
        throw new IllegalStateException("stubs/files not found above " + System.getProperty("user.dir"));
    }

    private static MockResponse serve(File root, String path) {
        String p = path == null ? "" : path.replaceFirst("[?#].*", "");
        File f = p.startsWith(PATH) ? new File(root, p.substring(PATH.length())) : null;
        if (f == null || !f.isFile()) return new MockResponse().setResponseCode(404);
        try {
            byte[] bytes = Files.readAllBytes(f.toPath());
            String type = URLConnection.guessContentTypeFromName(f.getName());
            if (f.getName().endsWith(".json")) {
                bytes = new String(bytes, StandardCharsets.UTF_8).replace("{BASE}", base).getBytes(StandardCharsets.UTF_8);
                type = "application/json";
            }
            return new MockResponse()
                    .setHeader("Content-Type", type != null ? type : "application/octet-stream")
                    .setBody(new Buffer().write(bytes));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(500);
        }
    }
}
