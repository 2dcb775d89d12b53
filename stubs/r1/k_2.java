// Stand-in for androidx.compose.ui.graphics.vector.PathNode (LineTo) under the obfuscated name r1.k_2.
package r1;

public final class k_2 {
    public final float x;
    public final float y;

    public k_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
