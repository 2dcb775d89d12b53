// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under the renamed name drawing.ContentCanvas.
package drawing;

public interface ContentCanvas {
    void drawContent();
}
