/*
 * Accepts tunnel settings one callback at a time, keeping only IPv4 addresses, DNS servers and
 * routes, and turns them into an Android VPN interface. Settings accumulate in tunConfig until
 * establish2 passes them to openTun, which feeds a VpnService.Builder and returns the descriptor.
 * tunConfig is then replaced so the next session starts empty. tunDescriptor and tunActive track
 * the open interface across establish2, reset and teardown, and each change of tunActive is
 * reported to the foreground service's controller.
 */
package vpn.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.system.OsConstants;
import android.text.TextUtils;

import com.obnovik.mail.MainActivity;
import com.obnovik.mail.service.VpnForegroundService;

import session.VpnServiceHost;

import tun.TunConfig;

import java.net.UnknownHostException;
import java.util.Vector;

import ip.Ipv4Address;

import compat.VpnNetworkHelper;

/**
 * Collects OpenVPN 3 TUN builder callbacks in a {@link TunConfig} and opens the
 * TUN device through an Android {@link VpnService} builder.
 * <p>
 * {@link #establish2()} builds a fresh {@link VpnService.Builder} from the collected
 * configuration, establishes the interface, returns the detached file descriptor
 * and resets the configuration.
 * </p>
 */
public final class TunBuilder  {

    /**
     * Holds the application context rather than the one passed in.
     */
    public final Context appContext;
    public final VpnServiceHost serviceHost;

    public TunConfig tunConfig = new TunConfig(2);
    /**
     * After establish2 this holds a detached descriptor, so closing it does not close the raw fd
     * that the caller of establish2 received.
     */
    public ParcelFileDescriptor tunDescriptor = null;
    /**
     * Volatile so that a change made on one thread is seen by threads reading it.
     */
    public volatile boolean tunActive = false;

    public TunBuilder(Context context, VpnServiceHost serviceHost) {
        this.appContext = context.getApplicationContext();
        this.serviceHost = serviceHost;
    }


    /**
     * Closes any previous descriptor, reports the interface as down only if it was up, and
     * discards all collected settings.
     */
    public final void reset() {
        serviceHost.logInfo("TUN builderNew: resetting configuration and closing previous fd");
        if (tunDescriptor != null) {
            try { tunDescriptor.close(); } catch (Exception ignore) {}
            tunDescriptor = null;
        }
        if (tunActive) {
            tunActive = false;
            VpnForegroundService s = ((VpnForegroundService) serviceHost.service);
            s.logger();
            s.controller().updateTunState(true, false);
        }
        tunConfig = new TunConfig(2);
    }

    /**
     * The two /1 halves cover the whole IPv4 space. Being longer than a /0 default route, they win
     * over it under longest-prefix matching.
     */
    public final void addRerouteGateway(boolean ipv4, boolean ipv6) {
        if (ipv4) {
            ((VpnServiceHost) tunConfig.routes).addRoute(new Ipv4Address(1, 1, "0.0.0.0"), true);
            ((VpnServiceHost) tunConfig.routes).addRoute(new Ipv4Address(1, 1, "128.0.0.0"), true);
        }
        if (ipv6) {
            // IPv6 routes are intentionally ignored: VPN is fixed IPv4-only.
            serviceHost.logInfo("IPv4-only policy: ignoring IPv6 reroute-gw (::/1 + 8000::/1)");
        }
    }

    /**
     * A zero or negative MTU falls back to 1500; openTun repeats the same check.
     */
    public final void setMtu(int mtu) {
        if (mtu <= 0) {
            serviceHost.logInfo("OpenVPN 3 reported MTU " + mtu + ", using default 1500");
            mtu = 1500;
            tunConfig.mtu = mtu;
        } else {
            tunConfig.mtu = mtu;
        }
    }

    /**
     * Each IPv4 call replaces the previous address, so only the last one reaches the builder.
     */
    public final void addLocalAddress(String address, int prefixLen, boolean ipv6) {
        // IPv4-only policy: ignore any IPv6 tunnel address pushed by OpenVPN 3.
        if (ipv6) {
            serviceHost.logInfo("IPv4-only policy: ignoring IPv6 address " + address + "/" + prefixLen);
            return;
        }
        tunConfig.localAddress = new Ipv4Address(prefixLen, 1, address);
    }

    /**
     * Any address containing a colon is treated as IPv6 and dropped.
     */
    public final void addDnsServer(String address) {
        // IPv4-only policy: drop IPv6 DNS servers so resolution stays on IPv4.
        if (address.contains(":")) {
            serviceHost.logInfo("IPv4-only policy: ignoring IPv6 DNS server " + address);
            return;
        }
        ((Vector<String>) tunConfig.dnsServers).add(address);
    }


    /**
     * Only logs; the family policy is fixed inside openTun.
     */
    public final void allowFamily2(int addressFamily, boolean allow) {
        // IPv4-only policy: ignore any caller attempt to allow/block a family.
        // AF_INET6 is always considered blocked (we never request it inside openTun()).
        serviceHost.logInfo("builderSetAllowFamily(" + addressFamily + ", " + allow + ") — fixed IPv4-only policy applies");
    }

    /**
     * Returns the raw fd on success, or -1 on any failure. tunConfig is replaced right after
     * openTun and before the null check, so a failed attempt leaves no stale settings. The
     * previous descriptor is closed before the new one is stored.
     */
    public final int establish2() {
        serviceHost.logInfo("TUN builderEstablish: opening TUN interface");
        try {
            ParcelFileDescriptor fd = openTun(tunConfig);

            tunConfig = new TunConfig(2);

            if (fd == null) {
                serviceHost.logError("TUN builderEstablish: openTun returned null");
                return -1;
            }
            if (tunDescriptor != null) {
                try {
                    tunDescriptor.close();
                } catch (Exception ignore) {
                }
                tunDescriptor = null;
            }
            tunDescriptor = fd;
            // detachFd passes ownership of the native fd out; the returned int must be closed by
            // whoever receives it.
            int fdInt = fd.detachFd();
            tunActive = true;
            VpnForegroundService s = ((VpnForegroundService) serviceHost.service);
            s.logger();
            s.controller().updateTunState(true, true);
            serviceHost.logInfo("TUN interface established (fd=" + fdInt + ")");
            return fdInt;
        } catch (Exception e) {
            serviceHost.logError("TUN establish failed: " + e.getLocalizedMessage());
            return -1;
        }
    }

    /**
     * The disconnect flag is only logged; settings are discarded and the descriptor is closed
     * whenever one is held.
     */
    public final void teardown(boolean disconnect) {
        serviceHost.logInfo("TUN builderTeardown: disconnect=" + disconnect);
        tunConfig = new TunConfig(2);
        if (tunDescriptor != null) {
            try {
                tunDescriptor.close();
            } catch (Exception ignore) {
            }
            tunDescriptor = null;
        }
        if (tunActive) {
            tunActive = false;
            VpnForegroundService s = ((VpnForegroundService) serviceHost.service);
            s.logger();
            s.controller().updateTunState(true, false);
        }



    }


    /**
     * Returns null when there is no local address, the address is rejected, or establish fails.
     * Rejected DNS servers and routes are logged and skipped instead.
     */
    public final ParcelFileDescriptor openTun(TunConfig tunConfig) {
        VpnService.Builder b = ((VpnForegroundService)serviceHost.service).new Builder();
        Ipv4Address tunAddr = (Ipv4Address) tunConfig.localAddress;
        Vector<String> dnsServers = (Vector<String>) tunConfig.dnsServers;
        VpnServiceHost routes = (VpnServiceHost) tunConfig.routes;
        if (tunAddr == null) {
            serviceHost.logError("No local IP address in TUN config — cannot open TUN device");
            return null;
        }
        try {
            b.addAddress((String) tunAddr.address, tunAddr.prefixLength);
        } catch (IllegalArgumentException iae) {
            serviceHost.logError("Adding local IP " + tunConfig.localAddress + " failed: " + iae.getLocalizedMessage());
            return null;
        }

        for (String dns : dnsServers) {
            try {
                b.addDnsServer(dns);
            } catch (IllegalArgumentException iae) {
                serviceHost.logError("Adding DNS server " + dns + " failed: " + iae.getLocalizedMessage());
            }
        }


        int mtu = tunConfig.mtu;
        if (mtu <= 0)
            mtu = 1500;
        b.setMtu(mtu);


        /*
         * DNS workaround: add a host route to every IPv4 DNS server that is not
         * already covered by one of the configured routes.
         */
        Vector<IpRange> currentRoutes = routes.getAllRoutes();
        for (String dnsServer : dnsServers) {
            try {
                if (dnsServer.contains(":"))
                    continue;

                Ipv4Address rt = new Ipv4Address(32, 1, dnsServer);
                boolean included = false;

                for (IpRange range : currentRoutes) {
                    if (range.contains(new IpRange(rt, true))) {
                        included = true;
                        break;
                    }
                }

                if (!included) {
                    serviceHost.logInfo("DNS workaround: adding route to DNS server " + dnsServer);
                    routes.addRoute(rt, true);
                }
            } catch (Exception e) {
                serviceHost.logError("Error parsing DNS server IP: " + dnsServer);
            }
        }
        // Reloaded so the pre-33 branch also installs the host routes just added.
        currentRoutes = routes.getAllRoutes();

        // API 33 introduced the IpPrefix overloads and excludeRoute, so excluded routes are
        // applied only from this level up.
        if (Build.VERSION.SDK_INT >= 33) {
            Vector<IpRange> routesv6 = routes.getRoutes(true);
            /* Included routes */
            for (IpRange route : routesv6) {
                try {
                    b.addRoute(route.toIpPrefix());
                } catch (UnknownHostException | IllegalArgumentException ia) {
                    serviceHost.logError("Route rejected " + route + " " + ia.getLocalizedMessage());
                }
            }
            routesv6 = routes.getRoutes(false);
            /* Excluded routes */
            for (IpRange route : routesv6) {
                try {
                    b.excludeRoute(route.toIpPrefix());
                } catch (UnknownHostException | IllegalArgumentException ia) {
                    serviceHost.logError("Excluded route rejected " + route + " " + ia.getLocalizedMessage());
                }
            }
        } else {

            Ipv4Address multicastRange = new Ipv4Address(3, 1, "224.0.0.0");
            for (IpRange route : currentRoutes) {
                try {
                    /* Multicast routes are skipped */
                    if (new IpRange(multicastRange, true).contains(route)) {
                        serviceHost.logInfo("Ignoring multicast route: " + route);
                        continue;
                    }
                    // toAddressString prints only the low 32 bits, which matches the IPv4-only
                    // routes kept here.
                    b.addRoute(route.toAddressString(), route.prefixLength);
                } catch (IllegalArgumentException ia) {
                    serviceHost.logError("Route rejected " + route + " " + ia.getLocalizedMessage());
                }
            }
        }


        for (String domain : (Vector<String>) tunConfig.searchDomains)
            b.addSearchDomain(domain);

        // IPv4-only policy: restrict the VPN to AF_INET only (IPv6 family blocked).
        // We do NOT call addAddress / addRoute with v6 prefixes, but enforce it at
        // the VpnService layer too via allowFamily(AF_INET).
        try {
            b.allowFamily(OsConstants.AF_INET);
            serviceHost.logInfo("IPv4-only TUN policy: allowFamily(AF_INET) applied; AF_INET6 stays blocked (no v6 config)");
        } catch (IllegalArgumentException e) {
            serviceHost.logError("IPv4-only family policy rejected: " + e.getLocalizedMessage());
        }

        serviceHost.logInfo("TUN config (IPv4-only): ip=" + tunConfig.localAddress + " mtu=" + mtu + " dns=" + TextUtils.join(", ", dnsServers)
                + " routes incl=" + TextUtils.join(", ", routes.getRoutes(true)) + " routes excl=" + TextUtils.join(", ", routes.getRoutes(false)));

        // Null makes the VPN follow the system's default network instead of a fixed set of
        // networks.
        b.setUnderlyingNetworks(null);

        if (Build.VERSION.SDK_INT >= 29) {
            VpnNetworkHelper.configureNetworkFlags(b);
        }


        // VPN链接的名称
        String sessionName = (String) tunConfig.sessionName;
        if (sessionName == null)
            sessionName = "SERGVPN";
        b.setSession(sessionName);
        // Android 12 and later require a mutability flag on PendingIntents. FLAG_UPDATE_CURRENT
        // replaces the extras of a matching existing intent.
        PendingIntent intent = PendingIntent.getActivity(((VpnForegroundService) serviceHost.service), 0,
                new Intent(((VpnForegroundService) serviceHost.service), MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        b.setConfigureIntent(intent);
        // Reads and writes on the returned descriptor wait for data instead of returning
        // immediately.
        b.setBlocking(true);
        serviceHost.logInfo("TUN descriptor mode: blocking");
        try {
            // establish returns null when the app has not been prepared as a VPN. That case is
            // turned into an exception so it is logged like any other failure, and null is
            // returned.
            ParcelFileDescriptor fd = b.establish();
            if (fd == null) {
                throw new NullPointerException("Android establish() returned null (really broken network configuration?)");
            }
            return fd;
        } catch (Exception e) {
            serviceHost.logError("TUN open error: " + e.getLocalizedMessage());
        }

        return null;

    }

}
