// Stand-in for the R8-merged key lambda of LazyListScope.items(items, key) under the obfuscated name c1.a_2:
// kind 1: (index) -> key(items[index]).
package c1;

import java.util.List;

public final class a_2 implements e9.c_2 {
    private final Object key;
    private final List<?> items;

    public a_2(int kind, Object key, List<?> items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object d(Object index) {
        Object item = items.get(((Number) index).intValue());
        return key instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1<Object, Object>) key).invoke(item) : item;
    }
}
