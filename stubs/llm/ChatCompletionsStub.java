// Stand-in for an OpenAI-style chat completions service, which can't be reached from here; it is
// not that service. It answers POST .../chat/completions with a reply made from the last user
// message, and 401 when the bearer key is missing or empty.
// Run alone: java stubs/llm/ChatCompletionsStub.java 8080
package llm;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ChatCompletionsStub {
    // The content of a user message, left JSON-escaped so that it can go back into JSON as it is.
    private static final Pattern USER_CONTENT = Pattern.compile(
            "\"role\"\\s*:\\s*\"user\"\\s*,\\s*\"content\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");

    /** Starts the stand-in on this machine's loopback at port (0 for a free one). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ChatCompletionsStub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/v1/chat/completions");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String question = null;
        for (Matcher m = USER_CONTENT.matcher(body); m.find(); ) {
            question = m.group(1);
        }
        if (!"POST".equals(exchange.getRequestMethod())
                || !exchange.getRequestURI().getPath().endsWith("/chat/completions")) {
            send(exchange, 404, error("No such endpoint"));
        } else if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank()) {
            send(exchange, 401, error("Missing API key"));
        } else if (question == null) {
            send(exchange, 400, error("No user message"));
        } else {
            String reply = "You asked: " + question + " (" + question.trim().split("\\s+").length + " words)";
            send(exchange, 200, "{\"object\":\"chat.completion\",\"choices\":[{\"index\":0,"
                    + "\"message\":{\"role\":\"assistant\",\"content\":\"" + reply + "\"},\"finish_reason\":\"stop\"}]}");
        }
    }

    private static String error(String message) {
        return "{\"error\":{\"message\":\"" + message + "\"}}";
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
