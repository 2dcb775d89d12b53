// Stand-in for a SoftEther VPN server on 127.0.0.1 (TLS): it answers the client's signature upload
// (POST /vpnsvc/connect.cgi with the body "VPNCONNECT", Content-Type image/jpeg) with HTTP 200 and the server hello
// PACK as SoftEther sends it (elements "hello" STR, "version" INT, "build" INT, "random" DATA of 20 bytes; all
// big-endian). Other requests get 403.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import javax.net.ssl.SSLServerSocket;

public final class SoftEtherServer implements AutoCloseable {
    private final SSLServerSocket server;
    public volatile int hellos;

    public SoftEtherServer(int port) throws Exception {
        server = StandInTls.listen(port);
        Thread t = new Thread(this::acceptLoop, "softether-standin");
        t.setDaemon(true);
        t.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> serve(s), "softether-standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String head = readHead(in);
            int length = 0;
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-length:")) {
                    length = Integer.parseInt(line.substring(15).trim());
                }
            }
            byte[] body = in.readNBytes(length);
            OutputStream out = s.getOutputStream();
            boolean signature = head.startsWith("POST /vpnsvc/connect.cgi ")
                    && "VPNCONNECT".equals(new String(body, StandardCharsets.US_ASCII));
            if (!signature) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                return;
            }
            byte[] pack = hello();
            out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + pack.length
                    + "\r\nConnection: Keep-Alive\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(pack);
            out.flush();
            hellos++;
            in.read();
        } catch (IOException ignored) {
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            buf.write(c);
            byte[] b = buf.toByteArray();
            int n = b.length;
            if (n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n') {
                break;
            }
        }
        return buf.toString(StandardCharsets.US_ASCII);
    }

    /** The server hello PACK. */
    static byte[] hello() throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        out.writeInt(4);
        element(out, "hello", 2, "SoftEther VPN Server (stand-in)".getBytes(StandardCharsets.US_ASCII));
        intElement(out, "version", 443);
        intElement(out, "build", 9799);
        byte[] random = new byte[20];
        new SecureRandom().nextBytes(random);
        element(out, "random", 1, random);
        return buf.toByteArray();
    }

    private static void name(DataOutputStream out, String name, int type) throws IOException {
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(n.length + 1);
        out.write(n);
        out.writeInt(type);
        out.writeInt(1);
    }

    private static void element(DataOutputStream out, String name, int type, byte[] value) throws IOException {
        name(out, name, type);
        out.writeInt(value.length);
        out.write(value);
    }

    private static void intElement(DataOutputStream out, String name, int value) throws IOException {
        name(out, name, 0);
        out.writeInt(value);
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
