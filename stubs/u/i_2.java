// Stand-in for androidx.compose.animation.core.AnimationScope under the obfuscated name u.i_2: the animation hands back its target value.
package u;

public class i_2 {
    /** value state */
    public final q0.u0_2 e;
    /** velocityVector */
    public final Object f;

    public i_2(Object value, Object velocity) {
        this.e = new runtime.StateImpl(value);
        this.f = velocity;
    }
}
