// Stand-in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal) under the obfuscated name e1.d_2.
package e1;

public class d_2 {
    public d_2(float bias) {
    }
}
