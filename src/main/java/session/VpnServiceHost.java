package session;

import app.core.LogExporter;
import ip.Ipv4Address;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;
import vpn.core.IpRange;

/**
 * One name for three things the decompiled files use it as: the host of a VPN session (its
 * {@link SessionState} and the VPN service, with log methods), the route set the TUN builder
 * collects (included and excluded ranges), and a migration-path table ({@link #nodes}).
 */
public final class VpnServiceHost implements SessionCallbacks {
    public Object state;
    public Object service;
    public final Map<Integer, TreeMap<Integer, Object>> nodes = new TreeMap<>();
    private final TreeSet<IpRange> ranges = new TreeSet<>();

    /** An empty route set. */
    public VpnServiceHost() {
    }

    /** A session host for service with state. */
    public VpnServiceHost(Object service, SessionState state) {
        this.service = service;
        this.state = state;
    }

    public void log(String message) {
        LogExporter.logInfo(message);
    }

    public void logInfo(String message) {
        LogExporter.logInfo(message);
    }

    public void logError(String message) {
        LogExporter.logError(message);
    }

    /** Adds a route; include false excludes the range from the tunnel. */
    public synchronized void addRoute(Ipv4Address address, boolean include) {
        ranges.add(new IpRange(address, include));
    }

    /** The included ranges with the excluded ones cut out of them. */
    public synchronized Vector<IpRange> getAllRoutes() {
        ArrayList<IpRange> excluded = new ArrayList<>(getRoutes(false));
        Vector<IpRange> result = new Vector<>();
        for (IpRange range : getRoutes(true)) {
            cut(range, excluded, result);
        }
        return result;
    }

    /** The ranges added with the given include flag. */
    public synchronized Vector<IpRange> getRoutes(boolean included) {
        Vector<IpRange> result = new Vector<>();
        for (IpRange range : ranges) {
            if (range.include == included) {
                result.add(range);
            }
        }
        return result;
    }

    private static void cut(IpRange range, ArrayList<IpRange> excluded, Vector<IpRange> out) {
        boolean overlaps = false;
        for (IpRange ex : excluded) {
            if (ex.contains(range)) {
                return;
            }
            if (range.contains(ex)) {
                overlaps = true;
            }
        }
        if (!overlaps) {
            out.add(range);
            return;
        }
        for (IpRange half : range.split()) {
            cut(half, excluded, out);
        }
    }
}
