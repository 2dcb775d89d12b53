// Stand-in for androidx.compose.animation.core.SpringSpec under the obfuscated name u.t0_2.
package u;

public final class t0_2 implements j {
    public t0_2(float dampingRatio, float stiffness, Object visibilityThreshold) {
    }
}
