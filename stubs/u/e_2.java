// Stand-in for androidx.compose.animation.core.AnimateAsStateKt (default spring, animateValueAsState) under the obfuscated name u.e_2.
package u;

public final class e_2 {
    /** defaultAnimation: spring() */
    public static final t0_2 a = new t0_2(1f, 1500f, null);

    private e_2() {
    }

    /** animateValueAsState(targetValue, typeConverter, animationSpec, visibilityThreshold, label): the target value at once */
    public static app.applier.q2_2 a(Object targetValue, Object typeConverter, j animationSpec, Object visibilityThreshold,
            String label, q0.p composer, int changed, int mask) {
        return () -> targetValue;
    }
}
