// Stand-in for androidx.compose.animation.core.Easing under the obfuscated name u.s_2.
package u;

public interface s_2 {
    float transform(float fraction);
}
