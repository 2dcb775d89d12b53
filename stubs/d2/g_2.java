// Stand-in for androidx.compose.ui.node.ComposeUiNode (its Companion instance, field f) under the obfuscated name d2.g_2.
package d2;

public final class g_2 {
    public static final Object f = new Object();

    private g_2() {
    }
}
