// Stand-in for the pre-26 androidx.activity edge-to-edge implementations (EdgeToEdgeApi23 / EdgeToEdgeApi21) under the renamed name activity.StylerLegacy: runs the real one for this API level, as EdgeToEdge.enable picks it.
package activity;

import android.os.Build;

public final class StylerLegacy extends compat.PlatformCompat {
    public StylerLegacy() {
        super(Build.VERSION.SDK_INT >= 23 ? "EdgeToEdgeApi23" : "EdgeToEdgeApi21");
    }
}
