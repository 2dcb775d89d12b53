// Stand-in for androidx.compose.ui.layout.MeasureScope under the readable name used by the layout code in app/dispatch.
package layout;

import java.util.Map;

public interface MeasureScope {
    int roundToPx(float dp);

    /** layout(width, height, alignmentLines, placementBlock: PlacementHost.() -> Unit) */
    MeasureResult layout(int width, int height, Map<?, ?> alignmentLines, kotlin.jvm.functions.Function1<Object, ?> placementBlock);
}
