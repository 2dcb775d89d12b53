// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the obfuscated name b8.a_2: collects the path commands.
package b8;

import java.util.ArrayList;

public final class a_2 {
    /** nodes: each entry is the command letter followed by its values */
    public final ArrayList<Object> q = new ArrayList<>();

    public a_2(int capacity) {
    }

    private void add(char command, float... values) {
        Object[] node = new Object[values.length + 1];
        node[0] = command;
        for (int i = 0; i < values.length; i++) node[i + 1] = values[i];
        q.add(node);
    }

    /** moveTo */
    public void D(float x, float y) {
        add('M', x, y);
    }

    /** lineTo */
    public void B(float x, float y) {
        add('L', x, y);
    }

    /** lineToRelative */
    public void C(float dx, float dy) {
        add('l', dx, dy);
    }

    /** horizontalLineToRelative */
    public void z(float dx) {
        add('h', dx);
    }

    /** verticalLineToRelative */
    public void M(float dy) {
        add('v', dy);
    }

    /** curveTo */
    public void u(float x1, float y1, float x2, float y2, float x3, float y3) {
        add('C', x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public void w(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        add('c', dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveToRelative */
    public void J(float dx1, float dy1, float dx2, float dy2) {
        add('s', dx1, dy1, dx2, dy2);
    }

    /** close */
    public void r() {
        add('Z');
    }
}
