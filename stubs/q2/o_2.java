// Stand-in for androidx.compose.ui.text.font.FontFamily.Companion under the obfuscated name q2.o_2.
package q2;

public final class o_2 {
    /** Monospace */
    public static final l_2 c = new l_2("monospace");

    private o_2() {
    }
}
