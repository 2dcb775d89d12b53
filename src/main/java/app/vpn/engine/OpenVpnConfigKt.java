/*
 * Static helpers for OpenVPN-style config text. normalizeProtocol and parseRemote read single
 * directive values and report problems by appending messages to a caller-supplied errors list
 * instead of throwing; they return a fallback or null. configHash fingerprints a whole config from
 * its filtered lines. knownDirectives is a fixed set of directive names open to callers.
 */
package app.vpn.engine;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class OpenVpnConfigKt {

    /**
     * Thirty names, including the two-word entry "mode server", which is stored with its space, so
     * a lookup must use exactly that text.
     */
    public static final Set knownDirectives = r8.j.M(new String[]{"sndbuf", "rcvbuf", "txqueuelen", "shaper", "iproute", "ifconfig-ipv6", "route-ipv6", "tun-ipv6", "dhcp-option", "push", "pull-filter", "management", "plugin", "tls-server", "server", "server-bridge", "mode server", "client-cert-not-required", "username-as-common-name", "comp-lzo", "compress", "max-clients", "duplicate-cn", "client-to-client", "status", "status-version", "explicit-exit-notify", "engine", "replay-persist", "crl-verify"});

    /**
     * Maps a protocol token to "tcp" or "udp". An unknown token adds an error to errors that
     * quotes the original text, then falls back to "udp", so the result is never null.
     */
    public static String normalizeProtocol(String proto, ArrayList errors) {
        String lowerCase = proto.toLowerCase(Locale.ROOT);
        f9.j.d(lowerCase, "toLowerCase(...)");
        String protocol = n9.h_2.z0(lowerCase, "tcp4");
        // Cases are keyed by the String.hashCode of each literal and re-checked with equals, so a
        // colliding string passes through unchanged; only tcp6 and tcp-client are rewritten, both
        // to tcp.
        switch (protocol.hashCode()) {
            case 114657:
                if (protocol.equals("tcp")) {
                    protocol = "tcp";
                    break;
                }
                break;
            case 3554421:
                if (protocol.equals("tcp6")) {
                    protocol = "tcp";
                    break;
                }
                break;
            case 1976381239:
                if (protocol.equals("tcp-client")) {
                    protocol = "tcp";
                    break;
                }
                break;
        }
        // tcp passes through; udp, udp4 and udp6 all become udp, so udp6 returns udp with no
        // error. Anything else is reported and defaults to udp.
        switch (protocol) {
            case "tcp":
                return "tcp";
            case "udp":
                return "udp";
            case "udp4":
                return "udp";
            case "udp6":
                return "udp";
            default:
                // The message quotes the caller's proto exactly as passed, not the lowercased
                // value.
                errors.add("Unsupported protocol '" + proto + "'");
                return "udp";
        }
    }

    /**
     * Reads the host and port of a remote line. Returns null with an error when the first token
     * is missing or blank.
     */
    public static kotlin.Pair<String, Integer> parseRemote(String remote, ArrayList errors) {
        String string = n9.h_2.J0(remote).toString();
        List parts = new n9.f_2("\\s+").a(0, string);
        // An empty parts list or a blank first part counts as malformed: one error is added and
        // null is returned.
        if (parts.isEmpty() || n9.h_2.u0((CharSequence) parts.get(0))) {
            errors.add("Malformed remote directive");
            return null;
        }
        String host = (String) parts.get(0);
        // Port starts at 1194 and is replaced only when a second part exists and its conversion is
        // non-null; any parts after the second are ignored, and a lone host gives (host, 1194).
        Integer port = 1194;
        if (parts.size() >= 2) {
            Number number = n9.o_2.k0((String) parts.get(1));
            if (number != null) {
                port = number.intValue();
            }
        }
        parts.size();
        return new kotlin.Pair<>(host, port);
    }

    /**
     * Each line goes through J0; empty results and lines caught by the '#' and ';' checks are
     * dropped. The rest are joined with single newlines, encoded and digested with SHA-256, and
     * the 32-byte digest is rendered as a string. Dropped lines never change the hash, but
     * reordering kept lines does.
     */
    public static String configHash(String configText) {
        try {
            f9.j.e(configText, "configText");
            Iterable lines = n9.h_2.x0(configText);
            ArrayList arrayList = new ArrayList(r8.l_2.L(lines, 10));
            for (String line : (Iterable<String>) lines) {
                arrayList.add(n9.h_2.J0(line).toString());
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String trimmed = (String) it.next();
                if (trimmed.length() > 0 && !n9.h_2.F0(trimmed, '#') && !n9.h_2.F0(trimmed, ';')) {
                    arrayList2.add(trimmed);
                }
            }
            String joined = r8.k_2.W(arrayList2, "\n", null, null, null, 62);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = joined.getBytes(n9.a_2.a);
            f9.j.d(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            f9.j.b(digest);
            return r8.j.I(digest, "", new n2.u_2(19), 30);
        } catch (Throwable thrown) {
            // Any throwable from the block, such as NoSuchAlgorithmException from getInstance, is
            // rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
