/*
 * Runs one VPN session over a TLS stream and bridges it to a TUN device. run drives session(),
 * which does the handshake and login, starts the keep-alive thread, sends a DHCP DISCOVER and then
 * reads frame blocks; onFrame hands ARP, DHCP and IPv4 frames to their handlers. A DHCP ACK sets
 * the address, the gateway's ARP reply sets gatewayMac, and only then does establishTun open the
 * TUN and start the thread that sends packets the other way. The session, keep-alive and
 * TUN-reader threads all write through write under writeLock; closeResources, run from run's
 * finally, stops them by closing the streams and sockets.
 */
package app.probe;

import android.os.ParcelFileDescriptor;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.SSLSocket;

import app.core.LogExporter;
import app.packet.PackWriter;
import app.packet.PackedData;
import app.protocol.ProtocolCallbacks;
import app.util.DataHelpersKt;
import app.vpn.engine.ConnectFinished;
import app.vpn.engine.VpnEvent;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import vpn.core.TunBuilder;

/**
 * The SoftEther session that SoftEtherEngine runs on its "se-session" thread: TLS to host:port, the
 * signature upload and the server hello (a PACK with the 20-byte server random), the login PACK (hub
 * "VPNGATE", user "vpn", password "vpn", the profiles' defaults; the password goes as
 * SHA-0(SHA-0(password + USERNAME) + random)), the welcome PACK, then the data phase: Ethernet frames in
 * blocks (u32 count, then u32 size and the frame for each; the count 0xFFFFFFFF is a keep-alive of u32
 * size random bytes). The virtual hub is a layer-2 segment: the session takes its address by DHCP,
 * finds the gateway by ARP, opens the TUN and carries IPv4 packets between it and the stream.
 */
public final class SoftEtherClient implements Runnable {
    static final String HUB = "VPNGATE";
    static final String USERNAME = "vpn";
    static final String PASSWORD = "vpn";
    /**
     * Equals -1 as an int, so it is compared directly with the value readInt returns.
     */
    private static final int KEEP_ALIVE = 0xFFFFFFFF;
    /**
     * Upper bound on an inbound frame and the size of the TUN read buffer; a 1500-byte packet plus
     * the 14-byte Ethernet header fits.
     */
    private static final int MAX_FRAME = 1600;
    private static final byte[] BROADCAST = {-1, -1, -1, -1, -1, -1};

    /**
     * Updated by the session thread and by every writer thread, hence atomic; txBytes also counts
     * the block framing.
     */
    public final AtomicLong rxBytes = new AtomicLong();
    public final AtomicLong txBytes = new AtomicLong();
    /**
     * Checked by the read, keep-alive and TUN loops; once set, run reports neither the error nor a
     * failed finish.
     */
    public volatile boolean stopRequested;
    public volatile Socket tlsSocket;
    public volatile Socket rawSocket;
    private final SoftEtherEngine engine;
    private final String host;
    private final int port;
    private final int connectTimeoutSec;
    private final SecureRandom random = new SecureRandom();
    private final byte[] mac = new byte[6];
    /**
     * Random per session and placed in every DHCP request; onDhcp drops replies that carry any
     * other transaction id.
     */
    private final int xid;
    /**
     * Serialises writes from the session, keep-alive and TUN threads so their blocks never
     * interleave on the stream.
     */
    private final Object writeLock = new Object();
    private volatile OutputStream output;
    private volatile boolean tunnelUp;
    /**
     * All zero until a DHCP ACK arrives; onFrame relies on ip and gateway being non-zero before it
     * handles ARP.
     */
    private int ip, mask, gateway, dns;
    /**
     * Stays null until the gateway's first ARP reply, so establishTun runs at most once per
     * session.
     */
    private byte[] gatewayMac;
    private ParcelFileDescriptor tunDescriptor;
    private FileInputStream tunInput;
    private FileOutputStream tunOutput;
    private Thread tunReader, keepAlive;

    public SoftEtherClient(SoftEtherEngine engine, String host, int port, int connectTimeoutSec) {
        this.engine = engine;
        this.host = host;
        this.port = port;
        this.connectTimeoutSec = connectTimeoutSec;
        random.nextBytes(mac);
        // Fixes the first byte of the otherwise random address; its low bit is 0, so the address
        // is unicast and never matches BROADCAST in onFrame.
        mac[0] = 0x5E;
        xid = random.nextInt();
    }

    @Override
    public void run() {
        // Stays false when session() throws, so the finish event reports a failure unless a stop
        // was requested.
        boolean ok = false;
        try {
            ok = session();
        } catch (Exception e) {
            // Once a stop is requested, closed sockets are expected to throw, so those errors are
            // not reported.
            if (!stopRequested) {
                String msg = "SoftEther: " + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
                LogExporter.logError("[se] " + msg);
                engine.stateFlow.tryEmit(new VpnEvent("SE_ERROR", msg, true, true));
            }
        } finally {
            closeResources();
            // The failure flag is true only without a stop and without ok; a rejected login
            // returns false, giving true, while a stop always gives false.
            engine.stateFlow.tryEmit(new ConnectFinished(!stopRequested && !ok, "", stopRequested ? "stopped" : "finished"));
        }
    }

    private boolean session() throws Exception {
        Socket socket = new Socket();
        // Binds to any local port so the socket exists before protect; a bind failure is ignored
        // because connect binds anyway.
        try { socket.bind(new InetSocketAddress(0)); } catch (Exception ignore) {}
        rawSocket = socket;
        ProtocolCallbacks callbacks = engine.callbacks;
        // Protected before connecting so the session's own traffic does not enter the tunnel it
        // builds.
        if (callbacks != null) callbacks.protect(socket);
        socket.setTcpNoDelay(true);
        socket.connect(new InetSocketAddress(InetAddress.getByName(host), port), connectTimeoutSec * 1000);
        // Ten-second read timeout covers the handshake and the two POSTs; it is replaced after
        // login.
        socket.setSoTimeout(10_000);
        SSLSocket tls = EndpointProber.Companion.startTls(socket, host, port);
        tlsSocket = tls;
        tls.startHandshake();
        LogExporter.logWarning("[se] TLS established (" + tls.getSession().getProtocol() + ")");
        InputStream in = tls.getInputStream();
        output = tls.getOutputStream();

        PackedData hello = post("/vpnsvc/connect.cgi", "image/jpeg", "VPNCONNECT".getBytes(StandardCharsets.US_ASCII), in);
        byte[] serverRandom = hello.getBlobs().get("random");
        if (serverRandom == null || serverRandom.length != 20) throw new IOException("hello without random");
        // First stage of the password hash, over "vpn" followed by "VPN"; the login then hashes
        // that result with the server random.
        byte[] hashed = sha0(ArraysKt.plus(PASSWORD.getBytes(StandardCharsets.UTF_8), USERNAME.toUpperCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)));
        byte[] login = new PackWriter().addStr("method", "login").addStr("hubname", HUB).addStr("username", USERNAME)
                .addInt("authtype", 1).addData("secure_password", sha0(ArraysKt.plus(hashed, serverRandom)))
                .addStr("client_str", "SoftEther VPN Client").addInt("client_ver", 443).addInt("client_build", 9799)
                .addInt("protocol", 0).addInt("max_connection", 1).addInt("use_encrypt", 1).addInt("use_compress", 0)
                .addInt("half_connection", 0).addInt("qos", 0).toByteArray();
        PackedData welcome = post("/vpnsvc/vpn.cgi", "application/octet-stream", login, in);
        Integer error = welcome.getInts().get("error");
        // A non-zero error ends the session with false, which run turns into a failed finish after
        // the AUTH_FAILED event.
        if (error != null && error != 0) {
            String msg = "SoftEther: сервер отклонил вход в хаб " + HUB + " (ошибка " + error + ")";
            LogExporter.logError("[se] " + msg);
            engine.stateFlow.tryEmit(new VpnEvent("AUTH_FAILED", msg, true, true));
            return false;
        }
        Integer timeout = welcome.getInts().get("timeout");
        int timeoutMs = timeout != null && timeout > 0 ? timeout : 20_000;
        LogExporter.logWarning("[se] logged in, session " + welcome.getStrings().get("session_name"));
        // The read timeout follows the server's value; keep-alives go every third of it, at least
        // 1 s, e.g. 20000 ms gives 6666 ms and 2000 ms gives 1000 ms.
        tls.setSoTimeout(timeoutMs);
        startKeepAlive(Math.max(1000, timeoutMs / 3));

        // Starts DHCP; every later DHCP step is sent by onDhcp as replies arrive.
        sendFrame(dhcp(1, 0, 0));
        InputBuffer rx = new InputBuffer(in);
        while (!stopRequested) {
            // need blocks until enough bytes are buffered and throws EOFException when the stream
            // ends.
            need(rx, 4);
            int count = rx.readInt();
            if (count == KEEP_ALIVE) {
                need(rx, 4);
                int size = rx.readInt();
                // The keep-alive payload is random padding, so it is skipped unread.
                if (size < 0 || size > 4096) throw new IOException("bad keep-alive size " + size);
                need(rx, size);
                rx.readPos += size;
                continue;
            }
            // Any negative count other than the keep-alive marker, or more than 4096 frames, ends
            // the session.
            if (count < 0 || count > 4096) throw new IOException("bad block count " + count);
            for (int i = 0; i < count; i++) {
                need(rx, 4);
                int size = rx.readInt();
                if (size <= 0 || size > MAX_FRAME) throw new IOException("bad block size " + size);
                need(rx, size);
                // Copies the frame out, so the buffer can be reused for later reads.
                byte[] frame = Arrays.copyOfRange(rx.buffer, rx.readPos, rx.readPos + size);
                rx.readPos += size;
                rxBytes.addAndGet(size);
                onFrame(frame);
            }
        }
        // Reached only after a stop; true only if the TUN had been established.
        return tunnelUp;
    }

    /** One HTTP POST on the session's stream; the reply must be 200 with a PACK body. */
    private PackedData post(String path, String type, byte[] body, InputStream in) throws IOException {
        // Content-Length is the body size, so the server can find the end of the body on the
        // keep-alive stream.
        String head = "POST " + path + " HTTP/1.1\r\nHost: " + host + "\r\nContent-Type: " + type
                + "\r\nConnection: Keep-Alive\r\nContent-Length: " + body.length + "\r\n\r\n";
        synchronized (writeLock) {
            output.write(head.getBytes(StandardCharsets.US_ASCII));
            output.write(body);
            output.flush();
        }
        Triple<String, ?, byte[]> reply = EndpointProber.Companion.readHttpResponse(in);
        // Any status line without " 200" throws, which ends the session through run's error path.
        if (!reply.getFirst().contains(" 200")) throw new IOException("HTTP " + reply.getFirst());
        return DataHelpersKt.parsePacket(reply.getThird());
    }

    private static void need(InputBuffer rx, int n) throws IOException {
        if (!rx.ensureAvailable(n)) throw new EOFException("сервер закрыл соединение");
    }

    private void onFrame(byte[] f) throws IOException {
        // Shorter than 14 bytes means there is not even an Ethernet header.
        if (f.length < 14) return;
        byte[] dst = Arrays.copyOf(f, 6);
        if (!Arrays.equals(dst, mac) && !Arrays.equals(dst, BROADCAST)) return;
        int type = u16(f, 12);
        // An ARP frame needs 42 bytes: 14 of header and 28 of ARP body.
        if (type == 0x0806 && f.length >= 42) {
            int op = u16(f, 20);
            int senderIp = getInt(f, 28);
            // A request whose target address (bytes 38-41) is ours gets a reply to the sender's
            // MAC; the gateway's first reply instead opens the TUN.
            if (op == 1 && ip != 0 && getInt(f, 38) == ip) {
                sendFrame(arp(2, Arrays.copyOfRange(f, 22, 28), senderIp));
            } else if (op == 2 && gateway != 0 && senderIp == gateway && gatewayMac == null) {
                gatewayMac = Arrays.copyOfRange(f, 22, 28);
                establishTun();
            }
        } else if (type == 0x0800) {
            // IPv4 goes to the TUN once it is up; before that, each IPv4 frame is tried as a DHCP
            // reply.
            if (tunnelUp) {
                try {
                    // Short frames carry padding after the packet: write only the IPv4 total length.
                    tunOutput.write(f, 14, Math.min(u16(f, 16), f.length - 14));
                } catch (IOException e) {
                    LogExporter.logWarning("[se] TUN write failed: " + e.getMessage());
                }
            } else {
                onDhcp(f);
            }
        }
    }

    private void onDhcp(byte[] f) throws IOException {
        // The header-length nibble counts 32-bit words: 0x45 gives 20, so the UDP header is at 34
        // and the BOOTP body at 42.
        int udp = 14 + (f[14] & 0x0F) * 4;
        int b = udp + 8;
        // Accepts only UDP (protocol byte 17) to port 68 with a BOOTP reply (op 2), our xid and at
        // least the 240-byte fixed part.
        if (f[23] != 17 || f.length < b + 240 || u16(f, udp + 2) != 68 || f[b] != 2 || getInt(f, b + 4) != xid) return;
        // The offered address is the yiaddr field, 16 bytes into the BOOTP body.
        int offered = getInt(f, b + 16);
        int type = 0, server = 0, router = 0, netmask = 0, nameServer = 0;
        int o = b + 240;
        // Option walk stops at the end option 255 or the frame's end; pad option 0 is a single
        // byte with no length.
        while (o + 1 < f.length && (f[o] & 0xFF) != 255) {
            int code = f[o] & 0xFF;
            if (code == 0) { o++; continue; }
            int len = f[o + 1] & 0xFF;
            // A truncated option ends parsing and keeps the values found so far.
            if (o + 2 + len > f.length) break;
            if (code == 53) type = f[o + 2];
            else if (code == 54) server = getInt(f, o + 2);
            else if (code == 3) router = getInt(f, o + 2);
            else if (code == 1) netmask = getInt(f, o + 2);
            else if (code == 6) nameServer = getInt(f, o + 2);
            o += 2 + len;
        }
        // OFFER is answered with a REQUEST for that address; ACK applies the settings; NAK ends
        // the session.
        if (type == 2) {
            sendFrame(dhcp(3, offered, server));
        } else if (type == 5) {
            ip = offered;
            // Missing options fall back: mask to /24, gateway to the server id, DNS to the
            // gateway.
            mask = netmask != 0 ? netmask : 0xFFFFFF00;
            gateway = router != 0 ? router : server;
            dns = nameServer != 0 ? nameServer : gateway;
            LogExporter.logWarning("[se] DHCP: ip " + ipText(ip) + " gateway " + ipText(gateway));
            // Broadcast ARP request with a zero target MAC; the gateway's reply, handled in
            // onFrame, opens the TUN.
            sendFrame(arp(1, new byte[6], gateway));
        } else if (type == 6) {
            throw new IOException("DHCP NAK");
        }
    }

    private void establishTun() throws IOException {
        TunBuilder builder = engine.tunBuilder;
        if (builder == null) throw new IllegalStateException("TUN builder missing");
        builder.reset();
        builder.tunConfig.sessionName = "SoftEther " + host;
        builder.setMtu(1500);
        builder.allowFamily2(2, true);
        builder.allowFamily2(10, false);
        // Prefix length is the number of set mask bits, e.g. 0xFFFFFF00 gives 24.
        builder.addLocalAddress(ipText(ip), Integer.bitCount(mask), false);
        builder.addRerouteGateway(true, false);
        builder.addDnsServer(ipText(dns));
        int fd = builder.establish2();
        if (fd <= 0) throw new IllegalStateException("Не удалось создать TUN-интерфейс (fd=" + fd + ")");
        // The descriptor takes ownership of the fd, so closing it in closeResources also closes
        // the fd.
        tunDescriptor = ParcelFileDescriptor.adoptFd(fd);
        tunInput = new FileInputStream(tunDescriptor.getFileDescriptor());
        tunOutput = new FileOutputStream(tunDescriptor.getFileDescriptor());
        // Set before the reader thread starts, since that thread's loop runs only while it is
        // true.
        tunnelUp = true;
        LogExporter.logWarning("[se] TUN established: ip=" + ipText(ip) + "/" + Integer.bitCount(mask));
        Thread t = new Thread(this::runTunReader, "se-tun");
        t.setDaemon(true);
        tunReader = t;
        t.start();
        // CONNECTED is reported only here, after the TUN is open and its reader is running.
        engine.stateFlow.tryEmit(new VpnEvent("CONNECTED", "SoftEther " + host + ":" + port, false, false));
    }

    /** Sends each IPv4 packet read from the TUN to the gateway as an Ethernet frame. */
    private void runTunReader() {
        byte[] buffer = new byte[MAX_FRAME];
        try {
            while (!stopRequested && tunnelUp) {
                int n = tunInput.read(buffer, 0, 1500);
                // End of stream, or any exception such as the close in closeResources, quietly
                // ends the reader.
                if (n <= 0) break;
                // Only packets whose version nibble is 4 are sent; gatewayMac is set before this
                // thread starts.
                if ((buffer[0] >> 4 & 0x0F) == 4) sendFrame(ethernet(gatewayMac, 0x0800, Arrays.copyOf(buffer, n)));
            }
        } catch (Exception ignore) {
        }
    }

    private void startKeepAlive(int intervalMs) {
        Thread t = new Thread(() -> {
            try {
                while (!stopRequested) {
                    Thread.sleep(intervalMs);
                    // Padding is 16 to 63 random bytes, sent as a block with the keep-alive count
                    // and the pad length.
                    byte[] pad = new byte[16 + random.nextInt(48)];
                    random.nextBytes(pad);
                    ByteBuffer b = ByteBuffer.allocate(8 + pad.length).putInt(KEEP_ALIVE).putInt(pad.length).put(pad);
                    write(b.array());
                }
            } catch (Exception ignore) {
            }
        }, "se-keepalive");
        t.setDaemon(true);
        // closeResources interrupts this thread to end its sleep.
        keepAlive = t;
        t.start();
    }

    private void sendFrame(byte[] frame) throws IOException {
        // Wraps one frame as a block: count 1, size, frame.
        write(ByteBuffer.allocate(8 + frame.length).putInt(1).putInt(frame.length).put(frame).array());
    }

    private void write(byte[] bytes) throws IOException {
        // Reads output once; after closeResources sets it to null, writes throw instead of
        // reaching a closed stream.
        OutputStream out = output;
        if (out == null) throw new IOException("session closed");
        synchronized (writeLock) {
            out.write(bytes);
            out.flush();
        }
        txBytes.addAndGet(bytes.length);
    }

    private byte[] ethernet(byte[] dst, int type, byte[] payload) {
        return ByteBuffer.allocate(14 + payload.length).put(dst).put(mac).putShort((short) type).put(payload).array();
    }

    private byte[] arp(int op, byte[] targetMac, int targetIp) {
        // Ethernet and IPv4 sizes 6 and 4; sender is our MAC and ip. Requests are broadcast,
        // replies go to the target MAC.
        ByteBuffer a = ByteBuffer.allocate(28).putShort((short) 1).putShort((short) 0x0800).put((byte) 6).put((byte) 4)
                .putShort((short) op).put(mac).putInt(ip).put(targetMac).putInt(targetIp);
        return ethernet(op == 1 ? BROADCAST : targetMac, 0x0806, a.array());
    }

    /** A DHCP DISCOVER (1) or REQUEST (3, for the offered address from server) as a broadcast frame. */
    private byte[] dhcp(int type, int requested, int server) {
        // BOOTP request from our MAC with the broadcast flag, so the server's reply is sent as a
        // broadcast the client can receive before it has an address.
        ByteBuffer d = ByteBuffer.allocate(300).put((byte) 1).put((byte) 1).put((byte) 6).put((byte) 0).putInt(xid)
                .putShort((short) 0).putShort((short) 0x8000).position(28);
        d.put(mac).position(236);
        d.putInt(0x63825363).put((byte) 53).put((byte) 1).put((byte) type);
        // The requested-address and server-id options go only into the REQUEST that answers an
        // OFFER.
        if (requested != 0) d.put((byte) 50).put((byte) 4).putInt(requested);
        if (server != 0) d.put((byte) 54).put((byte) 4).putInt(server);
        // Asks for options 1, 3 and 6, the ones onDhcp reads, then ends the list with 255.
        d.put((byte) 55).put((byte) 3).put((byte) 1).put((byte) 3).put((byte) 6).put((byte) 255);
        // Trims the 300-byte buffer to the bytes actually written.
        byte[] bootp = Arrays.copyOf(d.array(), d.position());
        ByteBuffer udp = ByteBuffer.allocate(8 + bootp.length).putShort((short) 68).putShort((short) 67)
                .putShort((short) (8 + bootp.length)).putShort((short) 0).put(bootp);
        // IPv4 header from address 0 to the broadcast address; its checksum bytes start as zero.
        ByteBuffer ip4 = ByteBuffer.allocate(20 + udp.capacity()).put((byte) 0x45).put((byte) 0)
                .putShort((short) (20 + udp.capacity())).putInt(0).put((byte) 64).put((byte) 17).putShort((short) 0)
                .putInt(0).putInt(0xFFFFFFFF).put(udp.array());
        byte[] packet = ip4.array();
        int sum = 0;
        // Sums the 20 header bytes as 16-bit words, folds the carries back in and stores the
        // complement.
        for (int i = 0; i < 20; i += 2) sum += u16(packet, i);
        while ((sum >> 16) != 0) sum = (sum & 0xFFFF) + (sum >> 16);
        packet[10] = (byte) (~sum >> 8);
        packet[11] = (byte) ~sum;
        return ethernet(BROADCAST, 0x0800, packet);
    }

    private void closeResources() {
        // tunnelUp is cleared first so onFrame and the reader stop using the TUN; closing the
        // sockets then unblocks the session thread's read.
        boolean wasUp = tunnelUp;
        tunnelUp = false;
        if (keepAlive != null) keepAlive.interrupt();
        try { if (tunInput != null) tunInput.close(); } catch (Exception ignore) {}
        try { if (tunOutput != null) tunOutput.close(); } catch (Exception ignore) {}
        try { if (tunDescriptor != null) tunDescriptor.close(); } catch (Exception ignore) {}
        tunInput = null; tunOutput = null; tunDescriptor = null;
        try { Socket s = tlsSocket; if (s != null) s.close(); } catch (Exception ignore) {}
        try { Socket s = rawSocket; if (s != null) s.close(); } catch (Exception ignore) {}
        output = null;
        TunBuilder builder = engine.tunBuilder;
        // Torn down only if the TUN had been up, so failed sessions leave the builder alone.
        if (wasUp && builder != null) builder.teardown(true);
    }

    private static int u16(byte[] b, int off) {
        // Big-endian, like the getInt that ByteBuffer provides below.
        return (b[off] & 0xFF) << 8 | (b[off + 1] & 0xFF);
    }

    private static int getInt(byte[] b, int off) {
        return ByteBuffer.wrap(b, off, 4).getInt();
    }

    private static String ipText(int v) {
        return (v >>> 24) + "." + (v >>> 16 & 0xFF) + "." + (v >>> 8 & 0xFF) + "." + (v & 0xFF);
    }

    /** SHA-0 (SHA-1 without the one-bit rotation in the message schedule), the hash SoftEther uses for passwords. */
    public static byte[] sha0(byte[] data) {
        int[] h = {0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0};
        // Room for the data, the 0x80 byte and the 8-byte length: 55 bytes fit one block, 56 need
        // two.
        int blocks = (data.length + 8) / 64 + 1;
        ByteBuffer m = ByteBuffer.allocate(blocks * 64).put(data).put((byte) 0x80);
        // Message length in bits, stored big-endian in the last 8 bytes of the final block.
        m.putLong(blocks * 64 - 8, (long) data.length * 8);
        int[] w = new int[80];
        for (int blk = 0; blk < blocks; blk++) {
            for (int t = 0; t < 16; t++) w[t] = m.getInt(blk * 64 + t * 4);
            for (int t = 16; t < 80; t++) w[t] = w[t - 3] ^ w[t - 8] ^ w[t - 14] ^ w[t - 16];
            int a = h[0], b = h[1], c = h[2], d = h[3], e = h[4];
            for (int t = 0; t < 80; t++) {
                // Each 20-step round uses its own function and constant.
                int f = t < 20 ? (b & c | ~b & d) + 0x5A827999 : t < 40 ? (b ^ c ^ d) + 0x6ED9EBA1
                        : t < 60 ? (b & c | b & d | c & d) + 0x8F1BBCDC : (b ^ c ^ d) + 0xCA62C1D6;
                int temp = Integer.rotateLeft(a, 5) + f + e + w[t];
                e = d; d = c; c = Integer.rotateLeft(b, 30); b = a; a = temp;
            }
            // Each block's result is added into the running state, which becomes the 20-byte
            // digest.
            h[0] += a; h[1] += b; h[2] += c; h[3] += d; h[4] += e;
        }
        ByteBuffer out = ByteBuffer.allocate(20);
        for (int v : h) out.putInt(v);
        return out.array();
    }
}
