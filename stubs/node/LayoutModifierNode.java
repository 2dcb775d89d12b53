// Stand-in for androidx.compose.ui.node.LayoutModifierNode under the readable name used by PaddingModifierNode.
package node;

public interface LayoutModifierNode {
    layout.MeasureResult measure(layout.MeasureScope scope, layout.Measurable measurable, long constraints);
}
