// Stand-in for androidx.compose.animation.core.EasingKt (FastOutSlowInEasing, LinearEasing) under the obfuscated name u.x_2.
package u;

public final class x_2 {
    /** FastOutSlowInEasing: the stand-in does not animate, so only its identity matters */
    public static final s_2 a = fraction -> fraction;
    /** LinearEasing */
    public static final b2.y_2 b = new b2.y_2();

    private x_2() {
    }
}
