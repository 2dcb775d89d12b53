// Stand-in for androidx.compose.foundation.layout.PaddingValuesModifier (node) under the name used by PaddingElement.
package app.dispatch;

public final class PaddingValuesNode extends modifier.ModifierNode {
    public PaddingValues paddingValues;
}
