// Stand-in for androidx.compose.ui.layout.Placeable under the readable name used by PaddingModifierNode.
package layout;

public abstract class Placeable {
    public int width;
    public int height;

    /** placeAt(x, y) in the parent */
    protected abstract void placeAt(int x, int y);
}
