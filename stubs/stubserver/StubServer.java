// Stands in for the app's server (the API under BuildConfig.API_URL) in runs and tests: a local HTTP server
// on 127.0.0.1 that answers each request from a JSON file of the data folder it is started with, and
// keeps a log of the requests. It holds no data of its own.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * For a request "METHOD /a/b?q" it answers {@code <data>/METHOD/a/b.json} if present, else
 * {@code <data>/a/b.json}, else the success envelope with no data.
 */
public class StubServer {
    public static final String EMPTY_SUCCESS = "{\"code\":200,\"msg\":\"\",\"success\":true,\"data\":null}";

    /** One logged request. */
    public static class Request {
        public final String method;
        /** Path with the query, as the client sent it. */
        public final String path;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        /** First value of a header (names compared without case), or null. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + headers + " " + body;
        }
    }

    private static HttpServer server;
    private static File dataDir;
    private static File logFile;
    private static final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    /** Starts the server on a free port of 127.0.0.1; returns its base URL ("http://127.0.0.1:port/"). */
    public static synchronized String start(File dir) throws IOException {
        return start(dir, null);
    }

    /** As {@link #start(File)}, and appends each request to the log file too. */
    public static synchronized String start(File dir, File log) throws IOException {
        stop();
        dataDir = dir;
        logFile = log;
        if (log != null) {
            log.getAbsoluteFile().getParentFile().mkdirs();
        }
        requests.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", StubServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void stop() {
        HttpServer running;
        synchronized (StubServer.class) {
            running = server;
            server = null;
        }
        // outside the lock: stopping waits for the dispatcher, which takes it to log a request
        if (running != null) {
            running.stop(0);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        Request request = new Request(method, query == null ? rawPath : rawPath + "?" + query,
                new LinkedHashMap<>(exchange.getRequestHeaders()), body);
        requests.add(request);
        log(request);

        String path = exchange.getRequestURI().getPath();
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        byte[] answer = EMPTY_SUCCESS.getBytes(StandardCharsets.UTF_8);
        File file = answerFile(method, path);
        if (file != null) {
            answer = Files.readAllBytes(file.toPath());
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Content-Length", String.valueOf(answer.length)); // a HEAD is told the length too
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static File answerFile(String method, String path) {
        if (dataDir == null || path.isEmpty() || path.contains("..")) {
            return null;
        }
        File byMethod = new File(dataDir, method + "/" + path + ".json");
        if (byMethod.isFile()) {
            return byMethod;
        }
        File plain = new File(dataDir, path + ".json");
        return plain.isFile() ? plain : null;
    }

    private static void log(Request request) {
        // not on the class lock: stop() holds it while it waits for the request in hand
        synchronized (requests) {
            if (logFile == null) {
                return;
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(logFile, true), StandardCharsets.UTF_8)) {
                writer.write(request + "\n");
            } catch (IOException ignored) {
                // the log in memory stays complete
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
