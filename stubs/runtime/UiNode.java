// Part of the plain Compose stand-in: one emitted node (text, clickable, switch, layout container) of the composed tree.
package runtime;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    public static final int LAYOUT = 0, TEXT = 1, SWITCH = 2;
    /** Layout direction of a container: Box stacks, Column and Row line up. */
    public static final int BOX = 0, COLUMN = 1, ROW = 2;

    public final int kind;
    public int direction = BOX;
    public String text;
    public String contentDescription;
    public e9.a_2 onClick;
    public boolean enabled = true;
    public boolean checked;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(int kind) {
        this.kind = kind;
    }

    /** Takes the clickable handler and semantics out of a modifier chain. */
    public void applyModifier(Object modifier) {
        for (Object element : Mod.elements(modifier)) {
            if (element instanceof Mod.Clickable) {
                Mod.Clickable c = (Mod.Clickable) element;
                onClick = c.onClick;
                enabled = c.enabled;
            } else if (element instanceof Mod.Semantics) {
                ((Mod.Semantics) element).applyTo(this);
            } else if (element instanceof Mod.Toggle) {
                Mod.Toggle t = (Mod.Toggle) element;
                onClick = t.asClick();
                enabled = t.enabled;
            }
        }
    }

    /** The tree as indented lines, for printing a screen. */
    public void dump(StringBuilder out, String indent) {
        String label = kind == TEXT ? "Text \"" + text + "\""
                : kind == SWITCH ? "Switch " + (checked ? "on" : "off")
                : direction == ROW ? "Row" : direction == COLUMN ? "Column" : "Box";
        out.append(indent).append(label);
        if (contentDescription != null) out.append(" [").append(contentDescription).append(']');
        if (onClick != null) out.append(enabled ? " (clickable)" : " (disabled)");
        out.append('\n');
        for (UiNode child : children) child.dump(out, indent + "  ");
    }
}
