// Stand-in for androidx.lifecycle.Lifecycle.State under the obfuscated name androidx.lifecycle.o_2: holds the real enum value.
package androidx.lifecycle;

/**
 * Unlike the Lifecycle.State enum, each o_2 is a fresh wrapper, so states must be compared with
 * equals or compareTo, not ==.
 */
public final class o_2 implements Comparable<o_2> {
    public final Lifecycle.State state;

    public o_2(Lifecycle.State state) {
        this.state = state;
    }

    @Override
    public int compareTo(o_2 other) {
        return state.compareTo(other.state);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o_2 && ((o_2) other).state == state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return state.toString();
    }
}
