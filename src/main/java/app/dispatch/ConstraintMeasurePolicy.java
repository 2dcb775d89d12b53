/*
 * Measures a node that has no placed children. Mode 0 (MAX_SIZE) takes the maximum width and
 * height of the constraints. Any other mode (WRAP_CONTENT) takes the fixed size on each axis, or 0
 * where that axis is not fixed. Neither mode measures the measurables, and both hand the layout an
 * empty alignment map and the kind-0 NonCapturingLambda as the placement block.
 */
package app.dispatch;

import kotlin.collections.MapsKt;
import layout.MeasurePolicy;
import layout.MeasureResult;
import layout.MeasureScope;
import unit.Constraints;

import java.util.List;

public final class ConstraintMeasurePolicy implements MeasurePolicy {
    public static final ConstraintMeasurePolicy MAX_SIZE = new ConstraintMeasurePolicy(0);
    public static final ConstraintMeasurePolicy WRAP_CONTENT = new ConstraintMeasurePolicy(1);
    public final int mode;

    public ConstraintMeasurePolicy(int mode) {
        this.mode = mode;
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        switch (mode) {
            case 0: {
                int w = Constraints.maxWidth(constraints);
                int h = Constraints.maxHeight(constraints);
                NonCapturingLambda placement = new NonCapturingLambda(0);
                return scope.layout(w, h, MapsKt.emptyMap(), placement);
            }
            default: {
                // For example, width constraints 100..100 are fixed and give 100, while 0..300 are
                // not fixed and give 0, however much room there is.
                int w = Constraints.hasFixedWidth(constraints) ? Constraints.minWidth(constraints) : 0;
                int h = Constraints.hasFixedHeight(constraints) ? Constraints.minHeight(constraints) : 0;
                NonCapturingLambda placement = new NonCapturingLambda(0);
                return scope.layout(w, h, MapsKt.emptyMap(), placement);
            }
        }
    }
}
