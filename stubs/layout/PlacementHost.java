// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope under the readable name used by SwitchLambda.
package layout;

public abstract class PlacementHost {
    /** width of the parent, for mirroring in right-to-left layouts */
    protected abstract int parentWidth();

    protected abstract boolean rightToLeft();

    /** roundToPx */
    public abstract int roundToPixels(float dp);

    public static void placeAt(PlacementHost scope, MeasuredChild child, int x, int y) {
        child.placeAt(x, y);
    }

    /** placeRelative: mirrored in right-to-left layouts */
    public static void placeRelativeAt(PlacementHost scope, MeasuredChild child, int x, int y) {
        child.placeAt(scope.rightToLeft() ? scope.parentWidth() - child.width - x : x, y);
    }
}
