// Stand-in for androidx.compose.foundation.layout.ColumnKt (columnMeasurePolicy) under the obfuscated name a0.w_2.
package a0;

public class w_2 {
    protected w_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static y_2 a(Object verticalArrangement, Object horizontalAlignment, q0.p composer, int changed) {
        return new y_2(verticalArrangement, horizontalAlignment);
    }
}
