// Stand-in for androidx.compose.foundation.layout.FillElement (fillMaxWidth / fillMaxSize) under the obfuscated name a0.a0_2.
package a0;

public final class a0_2 extends runtime.Mod.Element {
    public a0_2(float fraction) {
    }
}
