// Stand-in for a Compose foundation scroll delta accumulator (pending delta not yet delivered) under the renamed name gestures.ScrollAccumulator.
package gestures;

public class ScrollAccumulator {
    public float pendingDelta;
}
