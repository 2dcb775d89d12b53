// Stand-in for androidx.compose.ui.graphics.Path under the renamed name graphics.ShapePath.
package graphics;

public interface ShapePath {
}
