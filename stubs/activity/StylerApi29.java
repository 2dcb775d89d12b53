// Stand-in for androidx.activity.EdgeToEdgeApi29 under the renamed name activity.StylerApi29: runs the real EdgeToEdgeApi29.
package activity;

public final class StylerApi29 extends compat.PlatformCompat {
    public StylerApi29() {
        super("EdgeToEdgeApi29");
    }
}
