// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy) under the obfuscated name a0.t0_2.
package a0;

public class t0_2 {
    protected t0_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static app.dispatch.v0_2 a(Object horizontalArrangement, Object verticalAlignment, q0.p composer, int changed) {
        return new app.dispatch.v0_2(horizontalArrangement, verticalAlignment);
    }
}
