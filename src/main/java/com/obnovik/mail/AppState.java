package com.obnovik.mail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Process-wide app state: the last crash report, and the local networks the VPN keeps outside
 * the tunnel.
 */
public final class AppState {
    public static volatile String lastCrash;

    private AppState() {
    }

    /**
     * The address/prefix of every local (non-VPN) network, IPv4 only unless ipv6; handed to the
     * OpenVPN 3 core as its local networks.
     */
    public static Collection<String> localNetworkList(Context context, boolean ipv6) {
        ArrayList<String> nets = new ArrayList<>();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps == null || caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                continue;
            }
            LinkProperties lp = cm.getLinkProperties(network);
            if (lp == null) {
                continue;
            }
            for (LinkAddress la : lp.getLinkAddresses()) {
                boolean v4 = la.getAddress() instanceof Inet4Address;
                boolean v6 = la.getAddress() instanceof Inet6Address;
                if ((v4 && !ipv6) || (v6 && ipv6)) {
                    nets.add(la.getAddress().getHostAddress() + "/" + la.getPrefixLength());
                }
            }
        }
        return nets;
    }
}
