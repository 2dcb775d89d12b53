package compat;

import android.net.VpnService;

/**
 * Builder settings that need API 29 (moved out of TunBuilder.openTun by R8).
 */
public final class VpnNetworkHelper {
    private VpnNetworkHelper() {
    }

    public static void configureNetworkFlags(VpnService.Builder builder) {
        builder.setMetered(false);
    }
}
