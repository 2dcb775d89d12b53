// Stand-in for kotlin.collections.EmptyList used as a type (Room's required type-converter list); every call goes to the real empty list.
package collections;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public final class EmptyTypeConverter extends AbstractList<Object> implements RandomAccess {
    private static final List<Object> EMPTY = CollectionsKt.emptyList();

    public static final EmptyTypeConverter INSTANCE = new EmptyTypeConverter();

    private EmptyTypeConverter() {}

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return EMPTY.size();
    }
}
