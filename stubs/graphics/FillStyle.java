// Stand-in for androidx.compose.ui.graphics.Brush under the renamed name graphics.FillStyle.
package graphics;

public class FillStyle {
}
