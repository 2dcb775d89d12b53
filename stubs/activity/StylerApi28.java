// Stand-in for androidx.activity.EdgeToEdgeApi28 under the renamed name activity.StylerApi28: runs the real EdgeToEdgeApi28.
package activity;

public final class StylerApi28 extends compat.PlatformCompat {
    public StylerApi28() {
        super("EdgeToEdgeApi28");
    }
}
