// Stand-in for androidx.collection.SimpleArrayMap (as an androidx.collection.ArrayMap) with its size readable as the field `count`, as the decompiled code reads it.
package collection;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.util.Collection;
import java.util.Map;

/**
 * Unlike SimpleArrayMap, whose own size field is the map's storage, count here is only a copy
 * re-read from size() after each constructor and mutator below, so writing to it does not change
 * the map.
 */
public class IndexedMap<K, V> extends ArrayMap<K, V> {
    /** The number of entries (SimpleArrayMap's size), kept equal to size() after every change. */
    public int count;

    public IndexedMap() {
        super();
        count = size();
    }

    public IndexedMap(int capacity) {
        super(capacity);
        count = size();
    }

    public IndexedMap(SimpleArrayMap map) {
        super(map);
        count = size();
    }

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        count = size();
        return old;
    }

    @Override
    public V putIfAbsent(K key, V value) {
        V old = super.putIfAbsent(key, value);
        count = size();
        return old;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        super.putAll(map);
        count = size();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        super.putAll(map);
        count = size();
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        count = size();
        return old;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove((K) key, (V) value);
        count = size();
        return removed;
    }

    @Override
    public V removeAt(int index) {
        V old = super.removeAt(index);
        count = size();
        return old;
    }

    @Override
    public boolean removeAll(Collection<?> keys) {
        boolean changed = super.removeAll(keys);
        count = size();
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> keys) {
        boolean changed = super.retainAll(keys);
        count = size();
        return changed;
    }

    @Override
    public void clear() {
        super.clear();
        count = size();
    }
}
