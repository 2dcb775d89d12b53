// Stand-in for the app's backend ("VPS") that serves the fresh SoftEther endpoint list: a small HTTP server on
// 127.0.0.1 (the JDK's com.sun.net.httpserver) answering GET /servers.json with a JSON array in the form the app's
// ProfileParser reads (ip, country, country_short, hub, username, softether_ports). Every entry names 127.0.0.1.
// start() also points the app's setting (system property obnovik.backend.url) at it.
package standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class BackendServer implements AutoCloseable {
    public static final String URL_PROPERTY = "obnovik.backend.url";
    private final HttpServer server;
    public volatile int requests;

    /** Serves one endpoint on 127.0.0.1 for each SoftEther port given. Port 0 picks a free port. */
    public BackendServer(int port, int... softEtherPorts) throws IOException {
        StringBuilder ports = new StringBuilder();
        for (int p : softEtherPorts) {
            if (ports.length() > 0) {
                ports.append(',');
            }
            ports.append(p);
        }
        byte[] body = ("[{\"ip\":\"127.0.0.1\",\"country\":\"Local\",\"country_short\":\"LO\",\"hub\":\"VPNGATE\","
                + "\"username\":\"vpn\",\"softether_ports\":[" + ports + "]}]").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/servers.json", exchange -> {
            requests++;
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/servers.json";
    }

    /** Starts serving and sets the app's backend-address setting to this server. */
    public BackendServer start() {
        server.start();
        System.setProperty(URL_PROPERTY, url());
        return this;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
