// Stand-in for kotlin.collections.builders.ListBuilder (the list behind buildList); every call goes to a real ListBuilder.
package builders;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

public final class GrowableList<E> extends AbstractList<E> implements RandomAccess {
    /** The real builder list from CollectionsKt.createListBuilder(). */
    public final List<E> builder = CollectionsKt.createListBuilder();

    @Override
    public E get(int index) {
        return builder.get(index);
    }

    @Override
    public int size() {
        return builder.size();
    }

    @Override
    public E set(int index, E element) {
        return builder.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        builder.add(index, element);
    }

    @Override
    public E remove(int index) {
        return builder.remove(index);
    }
}
