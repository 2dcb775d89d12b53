// Stand-in for kotlin.collections.ArrayAsCollection (an array seen as a Collection; the real class is not reachable from Java) under the obfuscated name used by the decompiled code; calls go to the array's real list view.
package r8;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.ArraysKt;

public final class h_2<T> extends AbstractCollection<T> {
    public final T[] values;
    private final List<T> view;

    public h_2(T[] values, boolean isVarargs) {
        this.values = values;
        this.view = ArraysKt.asList(values);
    }

    @Override
    public Iterator<T> iterator() {
        return view.iterator();
    }

    @Override
    public int size() {
        return view.size();
    }

    @Override
    public boolean contains(Object o) {
        return view.contains(o);
    }

    @Override
    public Object[] toArray() {
        return view.toArray();
    }
}
