// Stand-in for androidx.compose.ui.Modifier.Node under the readable name used by the layout code in app/dispatch.
package modifier;

public abstract class ModifierNode {
}
