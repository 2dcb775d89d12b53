package tun;

import java.util.Vector;
import session.VpnServiceHost;

/**
 * What the TUN builder callbacks collect before the interface is opened: the local address,
 * DNS servers, the route set, search domains, MTU and session name.
 */
public final class TunConfig {
    public Object localAddress;
    public Object dnsServers = new Vector<String>();
    public Object routes = new VpnServiceHost();
    public Object searchDomains = new Vector<String>();
    public int mtu;
    public Object sessionName;

    /** kind is always 2 (an empty configuration). */
    public TunConfig(int kind) {
    }
}
