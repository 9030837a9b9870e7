// Local replacement for the app's servers (the hosts ending in .example): one HTTP server, one handler class per API.
package stubserver;

import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1. Data files are read from the folder named by the system property
 * "stub.data" (default stubs/data). The app reaches it when the system property "app.server" is
 * "http://127.0.0.1:PORT" (see com.zenralix.matrix.HttpClient).
 */
public final class StubServer {
    private static HttpServer server;
    private static ExecutorService executor;

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + port);
    }

    /** Starts the server (port 0: a free one) with fresh state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        Path data = Paths.get(System.getProperty("stub.data", "stubs/data"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ad_risk/", new RiskHandler(data.resolve("risk.properties")));
        server.createContext("/weather_app/", new WeatherHandler(data.resolve("weather.csv")));
        server.createContext("/wzapp/", new AppHandler(data.resolve("wzapp.properties")));
        server.createContext("/feedback/", new FeedbackHandler());
        server.createContext("/cm/charge_pile/", new ChargeHandler(data.resolve("charge_piles.csv")));
        server.createContext("/quickapp/", new ConstellaHandler(data.resolve("constella.properties")));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    // ---- helpers for the handlers ----

    static byte[] readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendProto(HttpExchange exchange, MessageNano message) throws IOException {
        send(exchange, 200, "application/x-protobuf", MessageNano.toByteArray(message));
    }

    static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        send(exchange, code, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }

    /** The calling device: the app's Device-Id header, else its address. */
    static String deviceId(HttpExchange exchange) {
        String id = exchange.getRequestHeaders().getFirst("Device-Id");
        return id != null && !id.isEmpty() ? id : "ip:" + exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    /** Read on each request, so edits apply at once. */
    static Properties load(Path file) throws IOException {
        Properties p = new Properties();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            p.load(reader);
        }
        return p;
    }

    static List<String> list(Properties p, String key) {
        List<String> result = new ArrayList<>();
        for (String s : p.getProperty(key, "").split(",")) {
            if (!s.trim().isEmpty()) result.add(s.trim());
        }
        return result;
    }

    static int intOf(Properties p, String key, int def) {
        String v = p.getProperty(key);
        return v == null || v.trim().isEmpty() ? def : Integer.parseInt(v.trim());
    }
}
