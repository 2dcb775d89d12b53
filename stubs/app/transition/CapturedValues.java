// Stand-in for androidx.transition.TransitionValues under the renamed name app.transition.CapturedValues: the view
// and the values captured for it.
package app.transition;

import android.view.View;
import java.util.HashMap;
import java.util.Map;

public final class CapturedValues {
    public final View view;
    public final Map<String, Object> values = new HashMap<>();

    public CapturedValues(View view) {
        this.view = view;
    }
}
