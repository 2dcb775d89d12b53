// Stand-in for kotlin.collections.EmptyList; EMPTY is the real empty list (same object as collections.EmptyList.INSTANCE).
package collect;

import java.util.List;
import collections.EmptyList;

public final class EmptyLists {
    private EmptyLists() {}

    public static final List EMPTY = EmptyList.INSTANCE;
}
