// Stand-in for androidx.compose.ui.unit.IntOffset (packed x/y) under the obfuscated name y2.i_2.
package y2;

public final class i_2 {
    public final long a;

    public i_2(long packed) {
        this.a = packed;
    }

    public static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i_2 && ((i_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
