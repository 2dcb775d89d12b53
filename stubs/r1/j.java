// Stand-in for androidx.compose.ui.graphics.vector.PathNode (HorizontalTo) under the obfuscated name r1.j.
package r1;

public final class j {
    public final float x;

    public j(float x) {
        this.x = x;
    }
}
