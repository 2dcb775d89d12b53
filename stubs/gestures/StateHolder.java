// Stand-in for a Compose foundation scrollable/draggable node (its orientation) under the renamed name gestures.StateHolder.
package gestures;

public class StateHolder {
    public Axis orientation;
}
