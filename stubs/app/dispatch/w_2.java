// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy) under the obfuscated name app.dispatch.w_2.
package app.dispatch;

public final class w_2 {
    private w_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static y_2 a(Object verticalArrangement, Object horizontalAlignment, q0.p composer, int changed) {
        return new a0.y_2(verticalArrangement, horizontalAlignment);
    }
}
