// Stand-in for androidx.activity.EdgeToEdgeApi30 under the renamed name activity.StylerApi30: runs the real EdgeToEdgeApi30.
package activity;

public final class StylerApi30 extends compat.PlatformCompat {
    public StylerApi30() {
        super("EdgeToEdgeApi30");
    }
}
