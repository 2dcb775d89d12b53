// Stand-in for androidx.activity.EdgeToEdgeApi35 under the renamed name activity.StylerApi35: runs the real EdgeToEdgeApi30 (androidx.activity 1.10 has no separate Api35 class: its EdgeToEdge.enable uses EdgeToEdgeApi30 for every level from 30 up).
package activity;

public final class StylerApi35 extends compat.PlatformCompat {
    public StylerApi35() {
        super("EdgeToEdgeApi30");
    }
}
