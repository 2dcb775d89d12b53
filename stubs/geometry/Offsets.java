// Stand-in for androidx.compose.ui.geometry.Offset helpers (packed x/y floats in a long) under the renamed name geometry.Offsets.
package geometry;

public final class Offsets {
    private Offsets() {
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Offset.times(operand). */
    public static long times(long offset, float operand) {
        return pack(Float.intBitsToFloat((int) (offset >>> 32)) * operand, Float.intBitsToFloat((int) offset) * operand);
    }

    /** Keeps x when bit 1 is set and y when bit 2 is set; the other component becomes 0. */
    public static long maskComponents(int mask, long offset) {
        return pack((mask & 1) != 0 ? Float.intBitsToFloat((int) (offset >>> 32)) : 0f, (mask & 2) != 0 ? Float.intBitsToFloat((int) offset) : 0f);
    }
}
