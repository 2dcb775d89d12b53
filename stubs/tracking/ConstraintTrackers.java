// Stand-in for androidx.transition.TransitionValuesMaps under the renamed name tracking.ConstraintTrackers: the
// captured values of one side (start or end) of a transition, by view, by id, by item id and by transition name.
package tracking;

import android.util.SparseArray;
import collection.IndexedLookupMap;
import collection.LongKeyedArray;

public final class ConstraintTrackers {
    public final IndexedLookupMap viewValues = new IndexedLookupMap();
    public final SparseArray idValues = new SparseArray();
    public final LongKeyedArray itemIdValues = new LongKeyedArray();
    public final IndexedLookupMap nameValues = new IndexedLookupMap();
}
