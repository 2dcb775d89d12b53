// Stand-in for ics-openvpn's ConfigParser (de.blinkt.openvpn.core.ConfigParser, renamed config.OvpnConfigParser;
// not published as a Maven artifact). Only what ConfigImporter calls: parse(Reader) reads the directives and
// inline blocks, buildProfile() (ConfigParser.convertProfile) gives the connection entries, one per remote,
// as vpn.core.Connection (ics-openvpn's Connection: host = mServerName, port = mServerPort,
// useUdp = mUseUdp, enabled = mEnabled).
package config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import vpn.core.Connection;

public final class OvpnConfigParser {
    private final Map<String, List<List<String>>> options = new HashMap<>();
    private final List<String> connectionBlocks = new ArrayList<>();

    /** The int is an R8 merge tag and is not used. */
    public OvpnConfigParser(int unused) {
    }

    /** ConfigParser.convertProfile's result: the connection entries. */
    public static final class Profile {
        public final Connection[] mConnections;

        Profile(Connection[] connections) {
            this.mConnections = connections;
        }
    }

    public void parse(Reader reader) throws IOException {
        BufferedReader in = new BufferedReader(reader);
        String line;
        while ((line = in.readLine()) != null) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#") || trimmed.startsWith(";")) {
                continue;
            }
            if (trimmed.startsWith("<") && !trimmed.startsWith("</")) {
                String tag = trimmed.substring(1, trimmed.indexOf('>') > 0 ? trimmed.indexOf('>') : trimmed.length());
                String end = "</" + tag + ">";
                StringBuilder block = new StringBuilder();
                String inner;
                while ((inner = in.readLine()) != null && !inner.trim().equals(end)) {
                    block.append(inner).append('\n');
                }
                if (inner == null) {
                    throw new IOException("Unterminated inline block <" + tag + ">");
                }
                if (tag.equals("connection")) {
                    connectionBlocks.add(block.toString());
                } else {
                    add(Arrays.asList(tag, block.toString()));
                }
                continue;
            }
            // Arguments are split at whitespace only, so quotes and backslashes stay plain
            // characters, unlike ConfigParser, which follows OpenVPN's quoting rules for
            // arguments.
            add(Arrays.asList(trimmed.split("\\s+")));
        }
    }

    private void add(List<String> args) {
        options.computeIfAbsent(args.get(0).toLowerCase(Locale.ROOT), k -> new ArrayList<>()).add(args);
    }

    private List<String> last(String option) {
        List<List<String>> all = options.get(option);
        return all == null || all.isEmpty() ? null : all.get(all.size() - 1);
    }

    private static boolean isUdpProto(String proto) throws IOException {
        switch (proto) {
            case "udp":
            case "udp4":
            case "udp6":
                return true;
            case "tcp":
            case "tcp4":
            case "tcp6":
            case "tcp-client":
            case "tcp4-client":
            case "tcp6-client":
                return false;
            default:
                throw new IOException("Unsupported option to --proto " + proto);
        }
    }

    /** Connection defaults from port/rport/proto, then one entry per remote (remote host [port [proto]]). */
    private List<Connection> connections(Connection defaults) throws IOException {
        Connection conn;
        try {
            conn = defaults.copy();
        } catch (CloneNotSupportedException e) {
            throw new IOException(e);
        }
        List<String> port = last("port");
        if (port != null && port.size() > 1) conn.port = port.get(1);
        List<String> rport = last("rport");
        if (rport != null && rport.size() > 1) conn.port = rport.get(1);
        List<String> proto = last("proto");
        if (proto != null && proto.size() > 1) conn.useUdp = isUdpProto(proto.get(1));
        List<Connection> result = new ArrayList<>();
        List<List<String>> remotes = options.get("remote");
        if (remotes != null) {
            for (List<String> remote : remotes) {
                Connection c;
                try {
                    c = conn.copy();
                } catch (CloneNotSupportedException e) {
                    throw new IOException(e);
                }
                if (remote.size() >= 4) c.useUdp = isUdpProto(remote.get(3));
                if (remote.size() >= 3) c.port = remote.get(2);
                if (remote.size() >= 2) c.host = remote.get(1);
                result.add(c);
            }
        }
        for (String block : connectionBlocks) {
            OvpnConfigParser sub = new OvpnConfigParser(2);
            sub.parse(new StringReader(block));
            result.addAll(sub.connections(conn));
        }
        return result;
    }

    /**
     * Only port, rport, proto, remote and connection blocks reach the result; every other parsed
     * directive is ignored, whereas convertProfile builds a whole VpnProfile from them.
     */
    public Profile buildProfile() throws IOException {
        return new Profile(connections(new Connection()).toArray(new Connection[0]));
    }
}
