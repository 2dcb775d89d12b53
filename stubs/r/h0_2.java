// Stand-in for androidx.collection.MutableScatterSet / MutableScatterMap (R8 gave both one name) under the obfuscated name r.h0_2: the real collections.
package r;

public class h0_2 {
    public final androidx.collection.MutableScatterSet<Object> set = new androidx.collection.MutableScatterSet<>(6);
    public final androidx.collection.MutableScatterMap<Object, Object> map = new androidx.collection.MutableScatterMap<>(6);

    /** MutableScatterSet.add */
    public boolean a(Object element) {
        return set.add(element);
    }

    /** MutableScatterMap.set */
    public void m(Object key, Object value) {
        map.set(key, value);
    }

    /** metadata / elements of a scatter set; the stand-in does not expose the real set's storage, so these stay empty. */
    public long[] a = new long[0];
    public Object[] b = new Object[0];

    /** MutableScatterSet.plusAssign */
    public void j(Object element) {
        set.add(element);
    }
    /** MutableScatterSet.clear */
    public void b() {
        set.clear();
    }
}
