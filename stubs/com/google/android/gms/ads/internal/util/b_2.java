// Stand-in for an R8 API-level outline class (it landed under a gms package): VpnService.Builder.addRoute(IpPrefix),
// VpnService.Builder.excludeRoute(IpPrefix) and new IpPrefix(InetAddress, int), all API 33.
package com.google.android.gms.ads.internal.util;

import android.net.IpPrefix;
import android.net.VpnService;
import java.net.InetAddress;

public final class b_2 {
    private b_2() {
    }

    public static VpnService.Builder p(VpnService.Builder builder, IpPrefix prefix) {
        return builder.addRoute(prefix);
    }

    public static VpnService.Builder A(VpnService.Builder builder, IpPrefix prefix) {
        return builder.excludeRoute(prefix);
    }

    public static IpPrefix g(InetAddress address, int prefixLength) {
        return new IpPrefix(address, prefixLength);
    }
}
