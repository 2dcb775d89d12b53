// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda) under the obfuscated name y0.i_2.
package y0;

public final class i_2 {
    private i_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static d_2 c(int key, Object block, q0.p composer) {
        Object held = composer.L();
        if (held == q0.l_2.a) {
            held = new d_2(key, true, block);
            composer.g0(held);
        } else {
            ((d_2) held).update(block);
        }
        return (d_2) held;
    }
}
