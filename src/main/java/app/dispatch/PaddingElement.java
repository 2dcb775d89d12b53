/*
 * Describes a padding modifier that carries a single PaddingValues. create builds a
 * PaddingValuesNode holding it, and update writes it onto the existing node instead of building a
 * new one. Equality and hash depend only on paddingValues, so elements with equal values count as
 * unchanged.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import modifier.ModifierNode;
import node.ModifierNodeElement;

final class PaddingElement extends ModifierNodeElement {
    public final PaddingValues paddingValues;

    public PaddingElement(PaddingValues values) {
        this.paddingValues = values;
    }

    @Override
    public ModifierNode create() {
        PaddingValuesNode node = new PaddingValuesNode();
        node.paddingValues = paddingValues;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        // The node given here must be a PaddingValuesNode, such as one made by create, or the cast
        // throws.
        PaddingValuesNode n = (PaddingValuesNode) node;
        n.paddingValues = this.paddingValues;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaddingElement))
            return false;
        PaddingElement other = (PaddingElement) o;
        return Intrinsics.areEqual(this.paddingValues, other.paddingValues);
    }

    @Override
    public int hashCode() {
        return this.paddingValues.hashCode();
    }
}
