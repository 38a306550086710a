// Stands in for the topic-subscription server: an HTTP server on 127.0.0.1 that the code's https URLs are pointed at
// (URL.setURLStreamHandlerFactory, once per JVM). From each request to
// .../registrations/<id>/topicSubscriptions/<topic>:<operation> it keeps the registration's topics, and answers 200,
// 401 when the API key or installation auth is missing, or the error status set for its next request.
package topicserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TopicServer {
    private static volatile TopicServer current;
    // Registration path (/v1/projects/<p>/registrations/<id>) to its topics.
    public final Map<String, Set<String>> topics = new ConcurrentHashMap<>();
    public volatile int nextStatus = HttpURLConnection.HTTP_OK;
    private final HttpServer server;

    private TopicServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a server and points https at it; the stream handler is set on the first start. */
    public static synchronized TopicServer start() throws IOException {
        if (current == null) {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    int port = current.server.getAddress().getPort();
                    return new URL("http", "127.0.0.1", port, url.getFile()).openConnection();
                }
            });
        }
        current = new TopicServer();
        return current;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        int status = nextStatus;
        nextStatus = HttpURLConnection.HTTP_OK;
        Headers headers = exchange.getRequestHeaders();
        String path = exchange.getRequestURI().getPath();
        int topic = path.indexOf("/topicSubscriptions/") + 20;
        int operation = path.lastIndexOf(':');
        if (headers.getFirst("x-goog-api-key") == null || headers.getFirst("x-goog-firebase-installations-auth") == null) {
            status = HttpURLConnection.HTTP_UNAUTHORIZED;
        } else if (status == HttpURLConnection.HTTP_OK && topic > 20 && operation > topic) {
            Set<String> registration = topics.computeIfAbsent(path.substring(0, topic - 20), k -> ConcurrentHashMap.newKeySet());
            if (path.endsWith(":unsubscribe")) {
                registration.remove(path.substring(topic, operation));
            } else {
                registration.add(path.substring(topic, operation));
            }
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }
}
