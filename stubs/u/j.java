// Stand-in for androidx.compose.animation.core.AnimationSpec (FiniteAnimationSpec) under the obfuscated name u.j.
package u;

public interface j {
}
