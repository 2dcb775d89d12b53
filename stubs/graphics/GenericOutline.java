// Stand-in for androidx.compose.ui.graphics.Outline.Generic (an outline given by a path) under the renamed name graphics.GenericOutline.
package graphics;

public class GenericOutline {
    public ShapePath path;
}
