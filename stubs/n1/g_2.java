// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke under the obfuscated name n1.g_2.
package n1;

public final class g_2 {
    public final float width;

    /** Stroke(width, miter, cap, join) with a default mask */
    public g_2(float width, float miter, int cap, int join, int mask) {
        this.width = width;
    }
}
