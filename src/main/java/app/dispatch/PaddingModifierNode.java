/*
 * Lays out a single child inside padding. The four padding values are rounded to pixels, and the
 * child is measured with constraints shrunk by the horizontal and vertical totals. The reported
 * size is the child's size plus those totals, clamped back into the incoming constraints.
 * Placement is left to a SwitchLambda holding this node and the child's placeable.
 */
package app.dispatch;

import kotlin.collections.MapsKt;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import modifier.ModifierNode;
import node.LayoutModifierNode;
import unit.ConstraintsKt;

public final class PaddingModifierNode extends ModifierNode
        implements LayoutModifierNode {
    public float paddingStart;
    public float paddingTop;
    public boolean mirrored;
    public float paddingEnd;
    public float paddingBottom;

    public PaddingModifierNode() {
    }

    @Override
    public MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        // Copy to locals
        final float startPadding = this.paddingStart;
        final float topPadding = this.paddingTop;
        final float endPadding = this.paddingEnd;
        final float bottomPadding = this.paddingBottom;

        // Each side is rounded on its own before summing, so two sides of 3.4 px each give 3 + 3 =
        // 6, not 7.
        final int horizontal = $this$measure.roundToPx(startPadding) + $this$measure.roundToPx(endPadding);
        final int vertical = $this$measure.roundToPx(topPadding) + $this$measure.roundToPx(bottomPadding);

        // The negative offsets leave the child only the space remaining inside the padding.
        final Placeable placeable = measurable.measure(ConstraintsKt.offset(-horizontal, constraints, -vertical));
        // A child 80 wide with 16 of horizontal padding gives 96; with a maximum width of 90 the
        // node reports 90.
        final int width = ConstraintsKt.constrainWidth(placeable.width + horizontal, constraints);
        final int height = ConstraintsKt.constrainHeight(placeable.height + vertical, constraints);

        final SwitchLambda placement = new SwitchLambda(0, this, placeable);
        return $this$measure.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
