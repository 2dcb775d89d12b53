// Stand-in for androidx.compose.ui.semantics.SemanticsActions (its keys, named as the stand-in's semantics receiver
// keys them) under the obfuscated name k2.k_2.
package k2;

public final class k_2 {
    /** ScrollByOffset */
    public static final String e = "ScrollByOffset";

    private k_2() {
    }
}
