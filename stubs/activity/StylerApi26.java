// Stand-in for androidx.activity.EdgeToEdgeApi26 under the renamed name activity.StylerApi26: runs the real EdgeToEdgeApi26.
package activity;

public final class StylerApi26 extends compat.PlatformCompat {
    public StylerApi26() {
        super("EdgeToEdgeApi26");
    }
}
