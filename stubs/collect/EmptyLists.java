// Stand-in for kotlin.collections.EmptyList; EMPTY is the real empty list (kotlin.collections.EmptyList.INSTANCE).
package collect;

import java.util.List;
import kotlin.collections.EmptyList;

public final class EmptyLists {
    private EmptyLists() {}

    public static final List EMPTY = EmptyList.INSTANCE;
}
