// Stand-in for androidx.compose.foundation.layout.RowScope under the obfuscated name app.dispatch.w0_2 (a(m) = weight(m, 1f) specialised by R8).
package app.dispatch;

public interface w0_2 {
    /** RowScopeInstance */
    w0_2 INSTANCE = new w0_2() {
    };

    /** RowScope.weight(modifier, 1f) */
    static e1.o_2 a(e1.o_2 modifier) {
        return runtime.Mod.concat(modifier, new a0.i0_2(1f));
    }
}
