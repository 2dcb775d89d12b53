// Stand-in for androidx.transition.TransitionValuesMaps (the library is not on the class path): the
// captured values of one side (start or end) of a transition, by view, by id, by item id and by transition name.
package app.transition;

import android.util.SparseArray;
import collection.IndexedLookupMap;
import collection.LongKeyedArray;

public final class TransitionValuesMaps {
    public final IndexedLookupMap viewValues = new IndexedLookupMap();
    public final SparseArray idValues = new SparseArray();
    public final LongKeyedArray itemIdValues = new LongKeyedArray();
    public final IndexedLookupMap nameValues = new IndexedLookupMap();
}
