// Stand-in for a SoftEther VPN server with one virtual hub "VPNGATE" (SecureNAT on) and one account on 127.0.0.1
// (TLS). It speaks the protocol: the signature upload (POST /vpnsvc/connect.cgi, Content-Type image/jpeg, body
// "VPNCONNECT") gets HTTP 200 and the hello PACK ("hello" STR, "version" INT, "build" INT, "random" DATA of 20 bytes);
// the login (POST /vpnsvc/vpn.cgi, a PACK with "method" login, "hubname", "username", "authtype" 1 and
// "secure_password" = SHA-0(SHA-0(password + USERNAME) + random)) gets the welcome PACK or a PACK with "error"
// (4 protocol, 7 auth type, 8 hub not found, 9 auth failed); then the data phase carries Ethernet frames in blocks
// (u32 count, u32 size + frame each; count 0xFFFFFFFF = keep-alive of u32 size bytes), where the hub's SecureNAT
// answers DHCP (192.168.30.10/24, gateway and DNS 192.168.30.1), ARP for the gateway and ICMP echo to it.
// All numbers big-endian. Other requests get 403.
package standin;

import app.packet.PackWriter;
import app.probe.SoftEtherClient;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import javax.net.ssl.SSLServerSocket;

public final class SoftEtherServer implements AutoCloseable {
    static final String HUB = "VPNGATE";
    static final String USERNAME = "vpn";
    private static final int GATEWAY = 0xC0A81E01; // 192.168.30.1
    private static final int CLIENT = 0xC0A81E0A; // 192.168.30.10
    private static final byte[] GATEWAY_MAC = {0x5E, 0x00, 0x00, 0x1E, 0x00, 0x01};
    private static final byte[] BROADCAST = {-1, -1, -1, -1, -1, -1};
    private final SSLServerSocket server;
    private final String password;
    /** Sessions that passed the login. */
    public volatile int sessions;

    public SoftEtherServer(int port) throws Exception {
        this(port, "vpn");
    }

    /** A server whose one account is USERNAME with password. */
    public SoftEtherServer(int port, String password) throws Exception {
        this.password = password;
        server = StandInTls.listen(port);
        Acceptor.start(server, "softether-standin", this::serve);
    }

    public int port() {
        return server.getLocalPort();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            OutputStream out = s.getOutputStream();
            byte[] body = readRequest(in, "/vpnsvc/connect.cgi");
            if (body == null || !"VPNCONNECT".equals(new String(body, StandardCharsets.US_ASCII))) {
                forbidden(out);
                return;
            }
            byte[] random = new byte[20];
            new SecureRandom().nextBytes(random);
            send(out, hello(random));
            byte[] loginBody = readRequest(in, "/vpnsvc/vpn.cgi");
            if (loginBody == null) {
                forbidden(out);
                return;
            }
            int error = checkLogin(readPack(loginBody), random);
            if (error != 0) {
                send(out, new PackWriter().addInt("error", error).toByteArray());
                return;
            }
            byte[] key = new byte[20];
            new SecureRandom().nextBytes(key);
            send(out, new PackWriter().addStr("session_name", "SID-VPN-1").addStr("connection_name", "CID-1")
                    .addInt("max_connection", 1).addInt("use_encrypt", 1).addInt("use_compress", 0)
                    .addInt("half_connection", 0).addInt("timeout", 20000).addInt("qos", 0)
                    .addData("session_key", key).addInt("session_key_32", 1).toByteArray());
            sessions++;
            dataPhase(s, new DataInputStream(in), out);
        } catch (IOException ignored) {
        }
    }

    private int checkLogin(Map<String, Object> p, byte[] random) {
        if (!"login".equals(p.get("method"))) return 4;
        if (!HUB.equalsIgnoreCase((String) p.get("hubname"))) return 8;
        if (!Integer.valueOf(1).equals(p.get("authtype"))) return 7;
        byte[] hashed = SoftEtherClient.sha0(concat(password.getBytes(StandardCharsets.UTF_8), USERNAME.toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)));
        byte[] expected = SoftEtherClient.sha0(concat(hashed, random));
        boolean user = USERNAME.equalsIgnoreCase((String) p.get("username"));
        return user && Arrays.equals(expected, (byte[]) p.get("secure_password")) ? 0 : 9;
    }

    private void dataPhase(Socket s, DataInputStream in, OutputStream out) throws IOException {
        Acceptor.daemon("softether-standin-keepalive", () -> {
            try {
                while (!s.isClosed()) {
                    Thread.sleep(5000);
                    write(out, ByteBuffer.allocate(40).putInt(0xFFFFFFFF).putInt(32).array());
                }
            } catch (Exception ignored) {
            }
        });
        while (true) {
            int count = in.readInt();
            if (count == 0xFFFFFFFF) {
                in.readNBytes(in.readInt());
                continue;
            }
            for (int i = 0; i < count; i++) {
                int size = in.readInt();
                if (size <= 0 || size > 1600) throw new IOException("bad block size " + size);
                byte[] reply = answer(in.readNBytes(size));
                if (reply != null) write(out, ByteBuffer.allocate(8 + reply.length).putInt(1).putInt(reply.length).put(reply).array());
            }
        }
    }

    private static void write(OutputStream out, byte[] bytes) throws IOException {
        synchronized (out) {
            out.write(bytes);
            out.flush();
        }
    }

    /** The SecureNAT's answer to one frame from the client, or null. */
    private static byte[] answer(byte[] f) {
        if (f.length < 42) return null;
        byte[] src = Arrays.copyOfRange(f, 6, 12);
        int type = (f[12] & 0xFF) << 8 | (f[13] & 0xFF);
        ByteBuffer b = ByteBuffer.wrap(f);
        if (type == 0x0806 && b.getShort(20) == 1 && b.getInt(38) == GATEWAY) {
            ByteBuffer arp = ByteBuffer.allocate(28).putShort((short) 1).putShort((short) 0x0800).put((byte) 6).put((byte) 4)
                    .putShort((short) 2).put(GATEWAY_MAC).putInt(GATEWAY).put(src).putInt(b.getInt(28));
            return ethernet(src, 0x0806, arp.array());
        }
        if (type != 0x0800) return null;
        int ihl = (f[14] & 0x0F) * 4;
        int proto = f[23];
        if (proto == 17 && b.getShort(14 + ihl + 2) == 67 && f.length >= 14 + ihl + 8 + 240) {
            return dhcpReply(f, 14 + ihl + 8, src);
        }
        if (proto == 1 && b.getInt(30) == GATEWAY && f[14 + ihl] == 8) {
            byte[] ip = Arrays.copyOfRange(f, 14, f.length);
            System.arraycopy(f, 26, ip, 16, 4);
            ByteBuffer.wrap(ip).putInt(12, GATEWAY);
            ip[ihl] = 0;
            ip[ihl + 2] = 0;
            ip[ihl + 3] = 0;
            int sum = checksum(ip, ihl, ip.length - ihl);
            ip[ihl + 2] = (byte) (sum >> 8);
            ip[ihl + 3] = (byte) sum;
            return ethernet(src, 0x0800, ip);
        }
        return null;
    }

    private static byte[] dhcpReply(byte[] f, int bootp, byte[] src) {
        int msg = 0, requested = 0;
        int o = bootp + 240;
        while (o + 1 < f.length && (f[o] & 0xFF) != 255) {
            if (f[o] == 0) { o++; continue; }
            int len = f[o + 1] & 0xFF;
            if (f[o] == 53) msg = f[o + 2];
            if (f[o] == 50) requested = ByteBuffer.wrap(f).getInt(o + 2);
            o += 2 + len;
        }
        int reply = msg == 1 ? 2 : msg == 3 ? (requested == CLIENT ? 5 : 6) : 0;
        if (reply == 0) return null;
        ByteBuffer d = ByteBuffer.allocate(300).put((byte) 2).put((byte) 1).put((byte) 6).put((byte) 0)
                .put(f, bootp + 4, 4).putInt(0).putInt(0).putInt(reply == 6 ? 0 : CLIENT).putInt(GATEWAY).putInt(0)
                .put(f, bootp + 28, 16).position(236);
        d.putInt(0x63825363).put((byte) 53).put((byte) 1).put((byte) reply).put((byte) 54).put((byte) 4).putInt(GATEWAY);
        if (reply != 6) {
            d.put((byte) 51).put((byte) 4).putInt(7200).put((byte) 1).put((byte) 4).putInt(0xFFFFFF00)
                    .put((byte) 3).put((byte) 4).putInt(GATEWAY).put((byte) 6).put((byte) 4).putInt(GATEWAY);
        }
        d.put((byte) 255);
        byte[] payload = Arrays.copyOf(d.array(), d.position());
        ByteBuffer udp = ByteBuffer.allocate(8 + payload.length).putShort((short) 67).putShort((short) 68)
                .putShort((short) (8 + payload.length)).putShort((short) 0).put(payload);
        byte[] ip = ByteBuffer.allocate(20 + udp.capacity()).put((byte) 0x45).put((byte) 0)
                .putShort((short) (20 + udp.capacity())).putInt(0).put((byte) 64).put((byte) 17).putShort((short) 0)
                .putInt(GATEWAY).putInt(0xFFFFFFFF).put(udp.array()).array();
        int sum = checksum(ip, 0, 20);
        ip[10] = (byte) (sum >> 8);
        ip[11] = (byte) sum;
        return ethernet(BROADCAST, 0x0800, ip);
    }

    private static int checksum(byte[] b, int off, int len) {
        int sum = 0;
        for (int i = 0; i < len; i += 2) {
            sum += (b[off + i] & 0xFF) << 8 | (i + 1 < len ? b[off + i + 1] & 0xFF : 0);
        }
        while ((sum >> 16) != 0) sum = (sum & 0xFFFF) + (sum >> 16);
        return ~sum & 0xFFFF;
    }

    private static byte[] ethernet(byte[] dst, int type, byte[] payload) {
        return ByteBuffer.allocate(14 + payload.length).put(dst).put(GATEWAY_MAC).putShort((short) type).put(payload).array();
    }

    /** The body of one HTTP POST to path, or null for any other request. */
    private static byte[] readRequest(InputStream in, String path) throws IOException {
        String head = SstpServer.readHead(in);
        int length = 0;
        for (String line : head.split("\r\n")) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Integer.parseInt(line.substring(15).trim());
            }
        }
        byte[] body = in.readNBytes(length);
        return head.startsWith("POST " + path + " ") ? body : null;
    }

    private static void send(OutputStream out, byte[] pack) throws IOException {
        out.write(("HTTP/1.1 200 OK\r\nContent-Type: application/octet-stream\r\nContent-Length: " + pack.length
                + "\r\nConnection: Keep-Alive\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(pack);
        out.flush();
    }

    private static void forbidden(OutputStream out) throws IOException {
        out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    /** The server hello PACK. */
    static byte[] hello(byte[] random) throws IOException {
        return new PackWriter().addStr("hello", "SoftEther VPN Server (stand-in)")
                .addInt("version", 443).addInt("build", 9799).addData("random", random).toByteArray();
    }

    /** Reads a PACK: INT values as Integer, DATA as byte[], STR as String (the first value of each element). */
    static Map<String, Object> readPack(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(bytes));
        Map<String, Object> out = new HashMap<>();
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = new String(in.readNBytes(in.readInt() - 1), StandardCharsets.UTF_8);
            int type = in.readInt();
            int values = in.readInt();
            for (int v = 0; v < values; v++) {
                Object value;
                if (type == 0) value = in.readInt();
                else if (type == 4) value = in.readLong();
                else {
                    byte[] data = in.readNBytes(in.readInt());
                    value = type == 1 ? data : new String(data, StandardCharsets.UTF_8).replace("\u0000", "");
                }
                if (v == 0) out.put(name, value);
            }
        }
        return out;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    @Override
    public void close() throws IOException {
        server.close();
    }
}
