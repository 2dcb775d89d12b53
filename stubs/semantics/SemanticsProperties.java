// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt setters under the readable name used by NonCapturingLambda.
package semantics;

public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    public static void setRole(SemanticsScope receiver, int role) {
        k2.u_2.b(receiver, role);
    }

    public static void setContentDescription(SemanticsScope receiver, String value) {
        k2.u_2.a(receiver, value);
    }
}
