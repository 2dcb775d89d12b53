// Stand-in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal) under the obfuscated name e1.d_2.
package e1;

public class d_2 {
    public final float bias;

    public d_2(float bias) {
        this.bias = bias;
    }
}
