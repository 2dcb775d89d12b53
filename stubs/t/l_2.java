// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under the obfuscated name t.l_2.
package t;

public interface l_2 {
    l_2 INSTANCE = new l_2() {
    };
}
