// Stand-in for androidx.compose.foundation.layout.Arrangement under the obfuscated name app.dispatch.i_2 (same as a0.i_2).
package app.dispatch;

public final class i_2 extends a0.i_2 {
    private i_2() {
    }
}
