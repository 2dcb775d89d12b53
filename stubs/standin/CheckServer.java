// Stand-in for the internet-check URLs (generate_204 and the like): a small HTTP server on 127.0.0.1 (the JDK's
// com.sun.net.httpserver) that answers every GET with 204 while healthy and with 503 otherwise. start() points the
// app's setting (system property obnovik.checkUrl, read by InternetHealthChecker and ConnectivityProbe) at it.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class CheckServer implements AutoCloseable {
    public static final String URL_PROPERTY = "obnovik.checkUrl";
    private final HttpServer server;
    public volatile boolean healthy = true;

    public CheckServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(healthy ? 204 : 503, -1);
            exchange.close();
        });
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/generate_204";
    }

    public CheckServer start() {
        server.start();
        System.setProperty(URL_PROPERTY, url());
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
        System.clearProperty(URL_PROPERTY);
    }
}
