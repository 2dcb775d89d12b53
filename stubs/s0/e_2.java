// Stand-in for androidx.compose.runtime.collection.MutableVector under the obfuscated name s0.e_2.
package s0;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    public final List<Object> list = new ArrayList<>();

    /** add(element) */
    public boolean b(Object element) {
        return list.add(element);
    }
    /** content / size as the decompiled code reads them: a snapshot of list */
    public Object[] p = new Object[0];
    public int r;
}
