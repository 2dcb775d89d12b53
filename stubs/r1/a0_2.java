// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (DefaultFillType) under the obfuscated name r1.a0_2.
package r1;

public final class a0_2 {
    /** DefaultFillType = PathFillType.NonZero */
    public static final int a = 0;

    private a0_2() {
    }
}
