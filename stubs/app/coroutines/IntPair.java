// Stand-in for a renamed two-int library value (restored by NonCapturingLambda kind 4 from a saved list of two numbers).
package app.coroutines;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
