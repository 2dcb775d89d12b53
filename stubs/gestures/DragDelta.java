// Stand-in for a Compose foundation drag event (delta as a packed Offset, reverse direction flag) under the renamed name gestures.DragDelta.
package gestures;

public class DragDelta {
    public boolean reverse;
    public long delta;
}
