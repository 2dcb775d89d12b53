// Stand-in for androidx.compose.ui.layout.MeasureResult under the readable name used by the layout code in app/dispatch.
package layout;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    /** places the children */
    void placeChildren();
}
