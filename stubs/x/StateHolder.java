// Stand-in for the state object of the same unidentified library under the renamed name x.StateHolder: k is its
// current value, c(current, value, flags) its update (left to the library's implementation).
package x;

public abstract class StateHolder {
    public long k;

    public abstract void c(long current, long value, int flags);
}
