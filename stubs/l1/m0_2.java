// Stand-in for androidx.compose.ui.graphics.SolidColor (brush) under the obfuscated name l1.m0_2.
package l1;

public final class m0_2 {
    public final long value;

    public m0_2(long value) {
        this.value = value;
    }
}
