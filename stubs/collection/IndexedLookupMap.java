// Stand-in for androidx.collection.ArrayMap under the renamed name used by the decompiled code (an IndexedMap, i.e. the real ArrayMap with `count`).
package collection;

import androidx.collection.SimpleArrayMap;

public class IndexedLookupMap<K, V> extends IndexedMap<K, V> {
    public IndexedLookupMap() {
        super();
    }

    public IndexedLookupMap(int capacity) {
        super(capacity);
    }

    public IndexedLookupMap(SimpleArrayMap map) {
        super(map);
    }
}
