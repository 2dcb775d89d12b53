// Stand-in for androidx.compose.ui.Modifier under the obfuscated name e1.o_2.
package e1;

public interface o_2 {
    /** Modifier.then */
    o_2 c(o_2 other);
}
