// Stand-in for R8-merged androidx.compose.ui.graphics statics (Color(argb), RectangleShape, graphicsLayer) under the obfuscated name l1.o_2.
package l1;

public final class o_2 {
    /** RectangleShape */
    public static final Object b = new Object();

    private o_2() {
    }

    /** Color(argb: Long): the packed ULong form of an sRGB color is argb << 32 */
    public static long c(long argb) {
        return argb << 32;
    }

    /** Modifier.graphicsLayer(block): the stand-in draws nothing, so the block is never run. */
    public static e1.o_2 m(e1.o_2 modifier, e9.c_2 block) {
        return runtime.Mod.plain(modifier);
    }
}
