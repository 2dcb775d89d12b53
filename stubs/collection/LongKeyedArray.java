// Stand-in for androidx.collection.LongSparseArray under the renamed name used by the decompiled code.
package collection;

import androidx.collection.LongSparseArray;

public class LongKeyedArray<E> extends LongSparseArray<E> {
    public LongKeyedArray() {
        super();
    }

    public LongKeyedArray(int initialCapacity) {
        super(initialCapacity);
    }
}
