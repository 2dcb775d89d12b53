// Stand-in for androidx.compose.ui.graphics.AndroidPath under the obfuscated name l1.i_2: wraps android.graphics.Path.
package l1;

public final class i_2 {
    public final android.graphics.Path a = new android.graphics.Path();

    /** cubicTo */
    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }
}
