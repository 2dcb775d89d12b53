// Stand-in for androidx.compose.foundation.layout.RowKt (rowMeasurePolicy) under the obfuscated name app.dispatch.t0_2 (same as a0.t0_2).
package app.dispatch;

public final class t0_2 extends a0.t0_2 {
    private t0_2() {
    }
}
