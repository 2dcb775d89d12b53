// Stand-in for androidx.compose.runtime.collection.ScatterSetWrapper (a Set view of a scatter set) under the
// obfuscated name s0.g_2; the Set work is handed to the real androidx.collection set.
package s0;

public final class g_2 extends java.util.AbstractSet<Object> {
    /** set */
    public r.h0_2 p;

    @Override
    public java.util.Iterator<Object> iterator() {
        return p.set.asSet().iterator();
    }

    @Override
    public int size() {
        return p.set.getSize();
    }
}
