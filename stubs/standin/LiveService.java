/*
 * Binds to a free loopback port chosen when start() runs, then sets the host and translation.host
 * properties to that port, so code that reads those properties must run after start() returns.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the channel-list service and the translate API, which can't be reached here: a
 * loopback HTTP server. At /service it serves stubs/standin/channels.json; at
 * /translate_a/single it translates each line of q into "sl>tl: line", in the translate API's
 * reply shape. start() points the system properties host and translation.host at it.
 */
public final class LiveService {

    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/service", exchange ->
                reply(exchange, Files.readString(Path.of("stubs/standin/channels.json"))));
        server.createContext("/translate_a/single", exchange ->
                reply(exchange, translate(exchange.getRequestURI().getRawQuery())));
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("host", base + "/service");
        System.setProperty("translation.host", base);
        return server;
    }

    private static String translate(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        for (String param : rawQuery.split("&")) {
            String[] pair = param.split("=", 2);
            params.put(pair[0], URLDecoder.decode(pair[1], StandardCharsets.UTF_8));
        }
        JsonArray segments = new JsonArray();
        String[] lines = params.get("q").split("\n");
        for (int i = 0; i < lines.length; i++) {
            String end = i < lines.length - 1 ? "\n" : "";
            JsonArray segment = new JsonArray();
            segment.add(params.get("sl") + ">" + params.get("tl") + ": " + lines[i] + end);
            segment.add(lines[i] + end);
            segments.add(segment);
        }
        JsonArray reply = new JsonArray();
        reply.add(segments);
        reply.add(JsonNull.INSTANCE);
        reply.add(params.get("sl"));
        return reply.toString();
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
