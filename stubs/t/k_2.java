// Stand-in for androidx.compose.animation.AnimatedVisibilityKt / CrossfadeKt under the obfuscated name t.k_2: the
// content is composed at once when visible (no enter/exit animation), Crossfade composes its current target.
package t;

public final class k_2 {
    private k_2() {
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) with the receiver stripped */
    public static void b(boolean visible, e1.o_2 modifier, Object enter, Object exit, String label, y0.d_2 content,
            q0.p composer, int changed, int mask) {
        composer.startGroup(visible ? 1 : 0);
        if (visible) content.a(l_2.INSTANCE, composer, 6);
        composer.p(false);
    }

    /** AnimatedVisibility(visible, enter, exit, label, content) */
    public static void c(boolean visible, Object enter, Object exit, String label, y0.d_2 content, q0.p composer, int changed) {
        b(visible, null, enter, exit, label, content, composer, changed, 0);
    }

    /** Crossfade(targetState, modifier, animationSpec, label, content) */
    public static void e(Object targetState, e1.o_2 modifier, Object animationSpec, String label, y0.d_2 content,
            q0.p composer, int changed) {
        content.a(targetState, composer, changed & 0xe);
    }
}
