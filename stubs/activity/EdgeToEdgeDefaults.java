// Stand-in for the statics of androidx.activity.EdgeToEdge (DefaultLightScrim, DefaultDarkScrim, the cached Impl) under the renamed name activity.EdgeToEdgeDefaults.
package activity;

import androidx.activity.EdgeToEdge;

import compat.PlatformCompat;

public final class EdgeToEdgeDefaults {
    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
    /** The implementation picked for this API level, cached by the caller. */
    public static PlatformCompat impl;

    private EdgeToEdgeDefaults() {
    }
}
