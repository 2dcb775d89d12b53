// Stand-in for androidx.compose.animation.SingleValueAnimationKt (animateColorAsState) under the obfuscated name t.g0_2: the target color at once.
package t;

public final class g0_2 {
    private g0_2() {
    }

    public static app.applier.q2_2 a(long targetValue, String label, q0.p composer, int changed) {
        l1.r_2 color = new l1.r_2(targetValue);
        return () -> color;
    }
}
