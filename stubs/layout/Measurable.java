// Stand-in for androidx.compose.ui.layout.Measurable under the readable name used by PaddingModifierNode.
package layout;

public interface Measurable {
    Placeable measure(long constraints);
}
