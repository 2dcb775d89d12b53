// Stand-in for the R8-merged contentType lambda of LazyListScope.items(items) under the obfuscated name c1.b_2:
// (index) -> null (no content type).
package c1;

import java.util.List;

public final class b_2 implements e9.c_2 {
    public b_2(List<?> items, int kind) {
    }

    @Override
    public Object d(Object index) {
        return null;
    }
}
