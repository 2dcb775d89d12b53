// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the readable name used by ConstraintMeasurePolicy (b2.o0_2 is the same).
package layout;

import java.util.List;

public interface MeasurePolicy extends b2.o0_2 {
    MeasureResult measure(MeasureScope scope, List measurables, long constraints);
}
