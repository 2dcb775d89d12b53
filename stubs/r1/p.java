// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeLineTo) under the obfuscated name r1.p.
package r1;

public final class p {
    public p(float dx, float dy) {
    }
}
