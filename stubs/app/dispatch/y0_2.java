// Stand-in for androidx.compose.foundation.layout.SizeKt (fillMaxWidth/fillMaxSize, height, width, size) under the obfuscated name app.dispatch.y0_2.
package app.dispatch;

/**
 * Both fill values here are the same a0_2(1f), while Compose fills the width only for one and both
 * axes for the other.
 */
public final class y0_2 {
    /** fillMaxWidth() */
    public static final a0.a0_2 a = new a0.a0_2(1f);
    /** fillMaxSize() */
    public static final a0.a0_2 b = new a0.a0_2(1f);

    private y0_2() {
    }

    /** Modifier.height(dp) */
    public static e1.o_2 b(float height) {
        return new Size(Float.NaN, height);
    }

    /** Modifier.size(dp) */
    public static e1.o_2 d(e1.o_2 modifier, float size) {
        return runtime.Mod.concat(modifier, new Size(size, size));
    }

    /** Modifier.width(dp) */
    public static e1.o_2 f(float width) {
        return new Size(width, Float.NaN);
    }

    /** SizeElement */
    public static final class Size extends runtime.Mod.Element {
        public final float width;
        public final float height;

        Size(float width, float height) {
            this.width = width;
            this.height = height;
        }
    }
}
