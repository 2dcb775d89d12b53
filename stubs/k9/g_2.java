// Stand-in for kotlin.ranges.IntRange under the obfuscated name k9.g_2 (an IntProgression with step 1).
package k9;

public final class g_2 extends e_2 {
    public g_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
