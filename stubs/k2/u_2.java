// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (contentDescription / role setters) under the obfuscated name k2.u_2.
package k2;

public final class u_2 {
    public static final String CONTENT_DESCRIPTION = "ContentDescription";
    public static final String ROLE = "Role";

    private u_2() {
    }

    /** contentDescription = value */
    public static void a(w_2 receiver, String value) {
        receiver.a(CONTENT_DESCRIPTION, value);
    }

    /** role = Role(value) */
    public static void b(w_2 receiver, int role) {
        receiver.a(ROLE, role);
    }
}
