// Stand-in for the newsletter server that SubscribeRunnable posts to (see README): takes the form post
// and keeps each subscriber's email and first name. A post that names no list id (id=) subscribes no one.
package example.newsletter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NewsletterServer {
    public final Map<String, String> subscribers = new ConcurrentHashMap<String, String>(); // email to first name
    private final HttpServer server;

    public NewsletterServer(InetSocketAddress address) throws IOException {
        server = HttpServer.create(address, 0);
        server.createContext("/subscribe/post", this::subscribe);
        server.start();
    }

    private void subscribe(HttpExchange exchange) throws IOException {
        if (!("&" + exchange.getRequestURI().getRawQuery()).contains("&id=")) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        Map<String, String> form = new HashMap<String, String>();
        for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        subscribers.put(form.get("EMAIL"), form.get("FNAME"));
        exchange.sendResponseHeaders(200, -1);
        exchange.close();
    }

    public void stop() {
        server.stop(0);
    }
}
