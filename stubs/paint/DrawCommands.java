// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope.drawPath$default under the renamed name paint.DrawCommands.
// The plain Compose stand-in has no drawing backend, so nothing is painted.
package paint;

public final class DrawCommands {
    private DrawCommands() {
    }

    public static void drawPath(drawing.ContentCanvas canvas, graphics.ShapePath path, graphics.FillStyle fill, float alpha, Object style, int mask) {
    }
}
