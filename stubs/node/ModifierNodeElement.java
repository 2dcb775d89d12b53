// Stand-in for androidx.compose.ui.node.ModifierNodeElement under the readable name used by PaddingElement (a modifier element).
package node;

public abstract class ModifierNodeElement extends runtime.Mod.Element {
    public abstract modifier.ModifierNode create();

    public abstract void update(modifier.ModifierNode node);
}
