// Stand-in for androidx.compose.material3.ProgressIndicatorKt (CircularProgressIndicator) under the obfuscated name n0.i0_2; it draws nothing.
package n0;

public final class i0_2 {
    private i0_2() {
    }

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) */
    public static void a(e1.o_2 modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize,
            q0.p composer, int changed) {
    }
}
