// Stand-in for kotlin.ranges.IntProgression under the obfuscated name k9.e_2 (p = first, q = last, r = step);
// last is worked out by the real kotlin.ranges.IntProgression.
package k9;

public class e_2 {
    public final int p;
    public final int q;
    public final int r;

    public e_2(int start, int endInclusive, int step) {
        this.p = start;
        this.q = kotlin.ranges.IntProgression.Companion.fromClosedRange(start, endInclusive, step).getLast();
        this.r = step;
    }
}
