// Stand-in for R8-merged androidx.compose.animation.core statics under the obfuscated name u.d_2; animations do not run,
// they hand back their target values.
package u;

public final class d_2 {
    /** Float.VectorConverter */
    public static final Converter j_2 = new Converter();

    /** TwoWayConverter: b = convertFromVector; the stand-in's vectors are the values themselves. */
    public static final class Converter {
        public final e9.c_2 b = value -> value instanceof Number ? (Object) ((Number) value).floatValue() : value;
    }

    private d_2() {
    }

    /** rememberInfiniteTransition(label) */
    public static g0_2 l(String label, q0.p composer, int changed) {
        return new g0_2(label);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) */
    public static d0_2 d(g0_2 transition, float initialValue, float targetValue, j animationSpec, String label,
            q0.p composer, int changed, int mask) {
        return new d0_2(targetValue);
    }

    /** infiniteRepeatable$default(animation, repeatMode...) */
    public static j k(j animation, int mask) {
        return animation;
    }

    /** tween$default(durationMillis, easing) */
    public static j n(int durationMillis, s_2 easing, int mask) {
        return new Tween(durationMillis, easing);
    }

    /** spring$default(dampingRatio, stiffness, visibilityThreshold) */
    public static t0_2 m(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new t0_2(dampingRatio, stiffness, visibilityThreshold);
    }

    /** TweenSpec */
    public static final class Tween implements j {
        Tween(int durationMillis, s_2 easing) {
        }
    }

    /** Animatable.animateTo stand-in: the stand-in Animatable holds no value, so it finishes at once. */
    public static Object f(k_2 animatable, Object targetValue, t0_2 animationSpec, boolean initialVelocity,
            Object block, kotlin.coroutines.Continuation<?> continuation, int mask) {
        return kotlin.Unit.INSTANCE;
    }
    /** monotonic frame clock lookup in a context; not reached in this app */
    public static Object j(kotlin.coroutines.CoroutineContext context) {
        throw new UnsupportedOperationException("not reached in this app");
    }
}
