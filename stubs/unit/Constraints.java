// Stand-in for androidx.compose.ui.unit.Constraints (packed min/max width/height) under the readable name used by ConstraintMeasurePolicy.
// Packing of the stand-in: four 16-bit fields minWidth | maxWidth | minHeight | maxHeight, 0xFFFF meaning Infinity.
package unit;

public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;
    private static final int MASK = 0xFFFF;

    private Constraints() {
    }

    public static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) field(minWidth) << 48) | ((long) field(maxWidth) << 32) | ((long) field(minHeight) << 16) | field(maxHeight);
    }

    private static long field(int value) {
        return value == Infinity ? MASK : Math.min(value, MASK - 1);
    }

    private static int value(long packed, int shift) {
        int v = (int) ((packed >>> shift) & MASK);
        return v == MASK ? Infinity : v;
    }

    public static int minWidth(long c) {
        return value(c, 48);
    }

    public static int maxWidth(long c) {
        return value(c, 32);
    }

    public static int minHeight(long c) {
        return value(c, 16);
    }

    public static int maxHeight(long c) {
        return value(c, 0);
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }
}
