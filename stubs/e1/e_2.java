// Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical) under the obfuscated name e1.e_2.
package e1;

public class e_2 {
    public e_2(float bias) {
    }
}
