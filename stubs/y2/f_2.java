// Stand-in for androidx.compose.ui.unit.Dp under the obfuscated name y2.f_2.
package y2;

public final class f_2 {
    /** value */
    public final float p;

    public f_2(float value) {
        this.p = value;
    }

    /** Dp.equals(a, b) of two unboxed values */
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && b(((f_2) o).p, p);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(p);
    }
}
