// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt (rememberLazyListState) under the obfuscated name c0.z_2.
package c0;

public final class z_2 {
    private z_2() {
    }

    public static x_2 a(q0.p composer) {
        Object state = composer.L();
        if (state == q0.l_2.a) {
            state = new x_2(0, 0);
            composer.g0(state);
        }
        return (x_2) state;
    }
}
