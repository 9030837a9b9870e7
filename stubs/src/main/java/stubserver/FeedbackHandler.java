// Local replacement for the feedback server: keeps each submission in memory.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * POST /feedback/submit, form fields content and package. An empty content is refused (code 1);
 * otherwise the feedback is kept and its number answered (code 0, data.id). JSON answers
 * {code, message, data}.
 */
public final class FeedbackHandler implements HttpHandler {

    private static final List<Map<String, String>> received = new CopyOnWriteArrayList<>();

    FeedbackHandler() {
        received.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().equals("/feedback/submit")) {
            StubServer.sendError(exchange, 404, "no such page");
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(StubServer.readBody(exchange), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String answer;
        if (form.getOrDefault("content", "").trim().isEmpty()) {
            answer = "{\"code\":1,\"message\":\"empty feedback\",\"data\":null}";
        } else {
            form.put("device", StubServer.deviceId(exchange));
            received.add(form);
            answer = "{\"code\":0,\"message\":\"ok\",\"data\":{\"id\":" + received.size() + "}}";
        }
        StubServer.send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
    }

    /** The form fields of each submission kept since the server started. */
    public static List<Map<String, String>> received() {
        return received;
    }
}
