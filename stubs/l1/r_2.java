// Stand-in for androidx.compose.ui.graphics.Color (value class, packed sRGB) under the obfuscated name l1.r_2.
package l1;

public final class r_2 {
    /** Black */
    public static final long b = o_2.c(0xFF000000L);
    /** White */
    public static final long c = o_2.c(0xFFFFFFFFL);
    /** Transparent */
    public static final long f = o_2.c(0x00000000L);

    /** packed value */
    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha) of an sRGB color */
    public static long b(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255.0f);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }

    /** the color as Android ARGB int */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r_2 && ((r_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return String.format("Color(#%08X)", toArgb(a));
    }
}
