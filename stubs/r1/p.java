// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeLineTo) under the obfuscated name r1.p.
package r1;

public final class p {
    public final float dx;
    public final float dy;

    public p(float dx, float dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
