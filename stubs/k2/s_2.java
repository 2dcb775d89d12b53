// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (its keys, named as the stand-in's semantics receiver keys them) under the obfuscated name k2.s_2.
package k2;

public final class s_2 {
    /** ToggleableState */
    public static final String G = "ToggleableState";
    /** ProgressBarRangeInfo */
    public static final String v = "ProgressBarRangeInfo";

    private s_2() {
    }
}
