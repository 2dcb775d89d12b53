// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (CircleShape, RoundedCornerShape(dp)) under the obfuscated name g0.e_2.
package g0;

public final class e_2 {
    /** CircleShape */
    public static final d_2 a = a(50f, true);

    private e_2() {
    }

    private static d_2 a(float percent, boolean isPercent) {
        c_2 corner = new c_2(percent);
        return new d_2(corner, corner, corner, corner);
    }

    /** RoundedCornerShape(size: Dp) */
    public static d_2 a(float size) {
        Float corner = size;
        return new d_2(corner, corner, corner, corner);
    }
}
