// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under the obfuscated name r1.h_2.
package r1;

public final class h_2 {
    /** Close */
    public static final h_2 b = new h_2();

    private h_2() {
    }
}
