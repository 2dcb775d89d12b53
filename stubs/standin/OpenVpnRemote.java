// Stand-in for an OpenVPN server's address: a TCP listener on 127.0.0.1 that accepts connections and holds them
// open. The stand-in OpenVPN 3 library (stubs/native) dials the "remote" of the profile it is given; a profile naming
// this port connects, a profile naming a closed port fails.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class OpenVpnRemote implements AutoCloseable {
    private final ServerSocket server;
    public volatile int connections;

    public OpenVpnRemote(int port) throws IOException {
        server = new ServerSocket(port, 16, InetAddress.getLoopbackAddress());
        Acceptor.start(server, "openvpn-remote", s -> {
            connections++;
            drain(s);
        });
    }

    public int port() {
        return server.getLocalPort();
    }

    /** A profile whose remote is this stand-in. */
    public String profile() {
        return "client\ndev tun\nproto tcp\nremote 127.0.0.1 " + port() + "\n";
    }

    private static void drain(Socket s) {
        try (Socket socket = s; InputStream in = socket.getInputStream()) {
            byte[] buf = new byte[2048];
            while (in.read(buf) >= 0) {
            }
        } catch (IOException ignored) {
        }
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
