// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope under the obfuscated name n1.d_2; the stand-in
// never draws, so nothing implements it and the draw lambdas that take it are never run.
package n1;

public interface d_2 {
    /** size (packed floats) */
    long c();

    /** center (packed floats) */
    long Y();

    /** drawPath(path, color, style) */
    void U(l1.i_2 path, long color, g_2 style);

    /** drawLine(color, start, end, strokeWidth) */
    void u(long color, long start, long end, float strokeWidth);

    /** drawArc(brush, startAngle, size, style) */
    void O(Object brush, float sweepAngle, long size, g_2 style);

    /** drawCircle$default(color, radius, center) */
    static void w(d_2 scope, long color, float radius, long center, int mask) {
    }

    /** drawArc$default(color, startAngle, sweepAngle, topLeft, size, style) */
    static void f0(d_2 scope, long color, float startAngle, float sweepAngle, long topLeft, long size, g_2 style, int mask) {
    }

    /** drawPath$default(path, brush, alpha, style) */
    static void k(d_2 scope, l1.i_2 path, Object brush, float alpha, Object style, int mask) {
    }

    /** Size minus offset: the packed size of the area left from offset */
    static long F(long size, long offset) {
        float w = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float h = Float.intBitsToFloat((int) size) - Float.intBitsToFloat((int) offset);
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }
}
