// Stand-in for androidx.compose.ui.Modifier.Companion (the empty modifier) under the obfuscated name e1.l_2.
package e1;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();

    @Override
    public o_2 c(o_2 other) {
        return other;
    }
}
