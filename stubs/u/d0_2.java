// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under the obfuscated name u.d0_2: a State holding the target value.
package u;

public final class d0_2 implements app.applier.q2_2 {
    /** value state */
    public final app.applier.q2_2 r;
    private final Object targetValue;

    public d0_2(Object targetValue) {
        this.targetValue = targetValue;
        this.r = this;
    }

    @Override
    public Object getValue() {
        return targetValue;
    }
}
