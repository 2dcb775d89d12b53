// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval under the obfuscated name d0.h_2.
package d0;

public final class h_2 {
    /** startIndex */
    public final int a;
    /** size */
    public final int b;
    /** value (the interval content) */
    public final Object c;

    public h_2(int startIndex, int size, Object value) {
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }
}
