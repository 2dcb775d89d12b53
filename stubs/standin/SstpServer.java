// Stand-in for an SSTP VPN server (MS-SSTP over TLS, PPP inside) on 127.0.0.1. It answers the HTTP
// SSTP_DUPLEX_POST to /sra_{BA195980-CD49-458b-9423-DC5DF01F9A1E}/ with 200, then speaks the SSTP control
// messages as the specification has them (Call Connect Request -> Call Connect Ack with a crypto binding request;
// Call Connected with the crypto binding, checked: nonce, hash of its certificate, compound MAC with the zero HLAK
// of PAP; Echo; Disconnect) and PPP over SSTP data packets: LCP (its Configure-Request first asks for MS-CHAPv2
// and an endpoint discriminator, as Windows servers do, and follows the client's Nak/Reject), PAP for its one
// account, IPCP assigning 10.0.0.2 (its own address 10.0.0.1; DNS 10.0.0.1 when asked), then IP data packets, which it drops.
// Any breach of the protocol gets a Call Abort and the connection closes.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

public final class SstpServer implements AutoCloseable {
    private static final String URI = "/sra_{BA195980-CD49-458b-9423-DC5DF01F9A1E}/";
    private static final int LCP = 0xC021, PAP = 0xC023, CHAP = 0xC223, IPCP = 0x8021, IP = 0x0021;
    private static final byte[] CLIENT_IP = {10, 0, 0, 2}, SERVER_IP = {10, 0, 0, 1};

    private final SSLServerSocket server;
    private final String user;
    private final String password;
    /** What the last connection reached, and why it was aborted (null while none was). */
    public volatile boolean callConnected;
    public volatile boolean addressAssigned;
    public volatile String abortReason;

    public SstpServer(int port, String user, String password) throws Exception {
        this.user = user;
        this.password = password;
        server = StandInTls.listen(port);
        Acceptor.start(server, "sstp-standin", s -> new Session((SSLSocket) s).run());
    }

    public int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    private final class Session {
        final SSLSocket socket;
        OutputStream out;
        final byte[] nonce = new byte[32];
        List<byte[]> lcpRequest = new ArrayList<>();
        int lcpRequestId, id = 1;
        boolean lcpAckSent, lcpAckReceived, authenticated;

        Session(SSLSocket socket) {
            this.socket = socket;
            // MS-CHAPv2, magic number, endpoint discriminator (class 0)
            lcpRequest.add(new byte[]{3, 5, (byte) 0xC2, 0x23, (byte) 0x81});
            lcpRequest.add(new byte[]{5, 6, 0x12, 0x34, 0x56, 0x78});
            lcpRequest.add(new byte[]{19, 3, 0});
        }

        void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = s.getOutputStream();
                String head = readHead(in);
                if (!head.startsWith("SSTP_DUPLEX_POST " + URI + " HTTP/1.1\r\n")) {
                    out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                out.write(("HTTP/1.1 200 OK\r\nContent-Length: 18446744073709551615\r\nServer: Microsoft-HTTPAPI/2.0\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                out.flush();
                boolean connectRequested = false;
                while (true) {
                    byte[] header = new byte[4];
                    in.readFully(header);
                    if (header[0] != 0x10) {
                        abort("version " + header[0]);
                        return;
                    }
                    byte[] body = new byte[(((header[2] & 0x0F) << 8) | (header[3] & 0xFF)) - 4];
                    in.readFully(body);
                    if ((header[1] & 1) != 0) {
                        int type = u16(body, 0);
                        if (type == 1 && !connectRequested) {
                            // Encapsulated Protocol ID attribute: 00 01 00 06 00 01 (PPP)
                            if (u16(body, 2) != 1 || body.length != 10 || body[5] != 1 || u16(body, 6) != 6 || u16(body, 8) != 1) {
                                abort("bad Call Connect Request");
                                return;
                            }
                            connectRequested = true;
                            new SecureRandom().nextBytes(nonce);
                            // Crypto binding request attribute (id 4, length 40): bitmask SHA1|SHA256, nonce
                            ByteArrayOutputStream a = new ByteArrayOutputStream();
                            a.write(new byte[]{0, 4, 0, 40, 0, 0, 0, 3});
                            a.write(nonce);
                            control(2, 1, a.toByteArray());
                        } else if (type == 4) {
                            if (!authenticated || !checkBinding(header, body)) {
                                abort("bad Call Connected");
                                return;
                            }
                            callConnected = true;
                            // This IPCP Configure-Request is sent once and never retransmitted,
                            // and the client's Ack, Nak or Reject to it gets no handling in ppp().
                            // Under RFC 1661 a PPP peer would restart or adjust its request.
                            ipcp(1, id++, concat(List.of(new byte[]{3, 6}, SERVER_IP)));
                        } else if (type == 8) {
                            control(9, 0, new byte[0]);
                        } else if (type == 6) {
                            control(7, 0, new byte[0]);
                            return;
                        } else if (type == 5 || type == 7) {
                            return;
                        } else if (type != 9) {
                            abort("unexpected control message " + type);
                            return;
                        }
                    } else if (!connectRequested || body.length < 4 || (body[0] & 0xFF) != 0xFF || body[1] != 3) {
                        abort("data before Call Connect Request or without FF 03");
                        return;
                    } else if (!ppp(u16(body, 2), Arrays.copyOfRange(body, 4, body.length))) {
                        return;
                    }
                }
            } catch (Exception ignored) {
            }
        }

        /** One PPP frame; false ends the session. */
        boolean ppp(int protocol, byte[] p) throws Exception {
            // IP packets are dropped, and a frame shorter than the four-byte code, id and length
            // header is ignored without reply.
            if (protocol == IP || p.length < 4) {
                return true;
            }
            int code = p[0] & 0xFF, pid = p[1] & 0xFF;
            byte[] data = Arrays.copyOfRange(p, 4, Math.min(u16(p, 2), p.length));
            List<byte[]> options = options(data);
            if (protocol == LCP) {
                if (code == 1) {
                    List<byte[]> rejected = new ArrayList<>();
                    for (byte[] o : options) {
                        if (o[0] != 1 && o[0] != 5) {
                            rejected.add(o);
                        }
                    }
                    if (rejected.isEmpty()) {
                        frame(LCP, 2, pid, data);
                        lcpAckSent = true;
                    } else {
                        frame(LCP, 4, pid, concat(rejected));
                    }
                    if (lcpRequestId == 0) {
                        sendLcpRequest();
                    }
                } else if (code == 2) {
                    // RFC 1661: an Ack must carry the id and exactly the options of the last request
                    if (pid == lcpRequestId && Arrays.equals(data, concat(lcpRequest))) {
                        lcpAckReceived = true;
                    }
                } else if (code == 3 || code == 4) {
                    if (pid != lcpRequestId) {
                        return true;
                    }
                    for (byte[] o : options) {
                        lcpRequest.removeIf(r -> r[0] == o[0]);
                        if (o[0] == 3) {
                            // PAP is the only authentication protocol it takes. A Nak proposing
                            // any other method, or a Reject of the option, ends the call with a
                            // Call Abort rather than a new offer.
                            if (code == 4 || o.length != 4 || u16(o, 2) != PAP) {
                                abort("authentication refused");
                                return false;
                            }
                            lcpRequest.add(0, o);
                        }
                    }
                    sendLcpRequest();
                } else if (code == 9) {
                    frame(LCP, 10, pid, concat(List.of(new byte[]{0x12, 0x34, 0x56, 0x78}, Arrays.copyOfRange(data, 4, data.length))));
                } else if (code == 5) {
                    frame(LCP, 6, pid, new byte[0]);
                    return false;
                }
            } else if (protocol == PAP && code == 1) {
                // RFC 1661: until LCP is opened, other protocols are silently discarded
                if (!lcpAckSent || !lcpAckReceived || authenticated) {
                    return true;
                }
                int ul = data[0] & 0xFF;
                String u = new String(data, 1, ul, StandardCharsets.UTF_8);
                String pw = new String(data, 2 + ul, data[1 + ul] & 0xFF, StandardCharsets.UTF_8);
                authenticated = u.equals(user) && pw.equals(password);
                frame(PAP, authenticated ? 2 : 3, pid, new byte[]{0});
                if (!authenticated) {
                    frame(LCP, 5, id++, new byte[0]);
                    abortReason = "PAP: wrong credentials";
                    return false;
                }
            } else if (protocol == IPCP) {
                if (!callConnected) {
                    abort("IPCP before Call Connected");
                    return false;
                }
                if (code == 1) {
                    List<byte[]> rejected = new ArrayList<>(), nak = new ArrayList<>();
                    for (byte[] o : options) {
                        // Only the address option 3 and the DNS options 129 and 131 (RFC 1877) are
                        // known. Both DNS options are answered with the server's own address, and
                        // every other option is rejected.
                        byte[] want = o[0] == 3 ? CLIENT_IP : (o[0] & 0xFF) == 129 || (o[0] & 0xFF) == 131 ? SERVER_IP : null;
                        if (want == null || o.length != 6) {
                            rejected.add(o);
                        } else if (!Arrays.equals(Arrays.copyOfRange(o, 2, 6), want)) {
                            nak.add(concat(List.of(new byte[]{o[0], 6}, want)));
                        }
                    }
                    if (!rejected.isEmpty()) {
                        ipcp(4, pid, concat(rejected));
                    } else if (!nak.isEmpty()) {
                        ipcp(3, pid, concat(nak));
                    } else {
                        ipcp(2, pid, data);
                        addressAssigned = Arrays.equals(Arrays.copyOfRange(data, 2, 6), CLIENT_IP);
                    }
                }
            }
            // A protocol not handled above, CHAP included, gets no reply. So does an LCP code not
            // handled above. RFC 1661 answers an unsupported protocol with an LCP Protocol-Reject
            // and an unknown code with a Code-Reject.
            return true;
        }

        /** Checks the crypto binding attribute of a Call Connected message (MS-SSTP 2.2.7, 3.2.5.2). */
        boolean checkBinding(byte[] header, byte[] body) throws Exception {
            if (body.length != 108 || u16(body, 2) != 1 || body[5] != 3 || u16(body, 6) != 104) {
                return false;
            }
            int hashProtocol = body[11];
            if (hashProtocol != 1 && hashProtocol != 2) {
                return false;
            }
            String digest = hashProtocol == 2 ? "SHA-256" : "SHA-1";
            String hmac = hashProtocol == 2 ? "HmacSHA256" : "HmacSHA1";
            int len = hashProtocol == 2 ? 32 : 20;
            byte[] certHash = MessageDigest.getInstance(digest).digest(socket.getSession().getLocalCertificates()[0].getEncoded());
            if (!Arrays.equals(Arrays.copyOfRange(body, 12, 44), nonce)
                    || !Arrays.equals(Arrays.copyOfRange(body, 44, 44 + len), certHash)) {
                return false;
            }
            byte[] message = concat(List.of(header, body));
            byte[] sentMac = Arrays.copyOfRange(message, 80, 80 + len);
            Arrays.fill(message, 80, 112, (byte) 0);
            Mac mac = Mac.getInstance(hmac);
            mac.init(new SecretKeySpec(new byte[32], hmac));
            byte[] cmk = mac.doFinal(concat(List.of("SSTP inner method derived CMK".getBytes(StandardCharsets.US_ASCII),
                    new byte[]{(byte) len, 0, 1})));
            mac.init(new SecretKeySpec(cmk, hmac));
            return MessageDigest.isEqual(Arrays.copyOf(mac.doFinal(message), len), sentMac);
        }

        void sendLcpRequest() throws IOException {
            lcpRequestId = id++;
            lcpAckReceived = false;
            frame(LCP, 1, lcpRequestId, concat(lcpRequest));
        }

        void ipcp(int code, int pid, byte[] data) throws IOException {
            frame(IPCP, code, pid, data);
        }

        void frame(int protocol, int code, int pid, byte[] data) throws IOException {
            byte[] p = new byte[8 + data.length];
            p[0] = (byte) 0xFF;
            p[1] = 3;
            p[2] = (byte) (protocol >> 8);
            p[3] = (byte) protocol;
            p[4] = (byte) code;
            p[5] = (byte) pid;
            p[6] = (byte) ((data.length + 4) >> 8);
            p[7] = (byte) (data.length + 4);
            System.arraycopy(data, 0, p, 8, data.length);
            packet(0, p);
        }

        void control(int type, int attributes, byte[] attrs) throws IOException {
            packet(1, concat(List.of(new byte[]{(byte) (type >> 8), (byte) type, 0, (byte) attributes}, attrs)));
        }

        void abort(String reason) throws IOException {
            abortReason = reason;
            // Status Info attribute (id 2, length 12): attribute id 0, status 7 (ATTRIB_STATUS_INVALID_FRAME_RECEIVED)
            control(5, 1, new byte[]{0, 2, 0, 12, 0, 0, 0, 0, 0, 0, 0, 7});
        }

        void packet(int c, byte[] body) throws IOException {
            int length = body.length + 4;
            synchronized (this) {
                out.write(new byte[]{0x10, (byte) c, (byte) ((length >> 8) & 0x0F), (byte) length});
                out.write(body);
                out.flush();
            }
        }
    }

    private static List<byte[]> options(byte[] data) {
        List<byte[]> list = new ArrayList<>();
        for (int i = 0; i + 2 <= data.length; ) {
            int len = data[i + 1] & 0xFF;
            if (len < 2 || i + len > data.length) {
                break;
            }
            list.add(Arrays.copyOfRange(data, i, i + len));
            i += len;
        }
        return list;
    }

    private static int u16(byte[] b, int at) {
        return ((b[at] & 0xFF) << 8) | (b[at + 1] & 0xFF);
    }

    private static byte[] concat(List<byte[]> parts) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        for (byte[] p : parts) {
            buf.writeBytes(p);
        }
        return buf.toByteArray();
    }

    /** An HTTP request or response head, up to and including its blank line. */
    static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && buf.size() < 16384) {
            buf.write(c);
            byte[] b = buf.toByteArray();
            int n = b.length;
            if (n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n') {
                break;
            }
        }
        return buf.toString(StandardCharsets.US_ASCII);
    }
}
