// Stand-in for androidx.compose.foundation.layout.BoxKt under the obfuscated name app.dispatch.o_2 (same as a0.o_2).
package app.dispatch;

public final class o_2 extends a0.o_2 {
    private o_2() {
    }
}
