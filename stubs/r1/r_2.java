// Stand-in for androidx.compose.ui.graphics.vector.PathNode (RelativeVerticalTo) under the obfuscated name r1.r_2.
package r1;

public final class r_2 {
    public r_2(float dy) {
    }
}
