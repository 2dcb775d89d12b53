// Stand-in for androidx.compose.foundation.layout.LayoutWeightElement (weight) under the obfuscated name a0.i0_2.
package a0;

public final class i0_2 extends runtime.Mod.Element {
    public i0_2(float weight) {
    }
}
