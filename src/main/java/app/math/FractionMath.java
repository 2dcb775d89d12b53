package app.math;

/**
 * Float values packed into a long as DataHelpers' packFloatBits does: the unit in the high 32 bits,
 * the raw float bits in the low 32 bits.
 */
public final class FractionMath {
    private FractionMath() {
    }

    /** The float held in the low word. */
    public static float toFloatValue(long packed) {
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /** The same unit (high word) holding a new float. */
    public static long scaleLong(long packed, float value) {
        return (packed & -4294967296L) | (Float.floatToRawIntBits(value) & 4294967295L);
    }
}
