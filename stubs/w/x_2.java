// Stand-in for androidx.compose.foundation.BorderModifierNodeElement under the obfuscated name w.x_2.
package w;

public final class x_2 extends runtime.Mod.Element {
    public final float width;

    public x_2(float width, Object brush, Object shape) {
        this.width = width;
    }
}
