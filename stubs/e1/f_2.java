// Stand-in for androidx.compose.ui.Alignment (two-dimensional, BiasAlignment) under the obfuscated name e1.f_2.
package e1;

public class f_2 {
    public final float horizontalBias;
    public final float verticalBias;

    public f_2(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** align(size, space, layoutDirection): packed IntOffset of the content inside the space */
    public long a(long size, long space, y2.l_2 layoutDirection) {
        float centerX = (y2.k_2.width(space) - y2.k_2.width(size)) / 2.0f;
        float centerY = (y2.k_2.height(space) - y2.k_2.height(size)) / 2.0f;
        float bias = layoutDirection == y2.l_2.Rtl ? -horizontalBias : horizontalBias;
        int x = Math.round(centerX * (1 + bias));
        int y = Math.round(centerY * (1 + verticalBias));
        return y2.i_2.pack(x, y);
    }
}
