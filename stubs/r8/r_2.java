// Stand-in for kotlin.collections.EmptyList (p = the real empty list) under the obfuscated name used by the decompiled code.
package r8;

import java.util.List;
import collections.EmptyList;

public final class r_2 {
    private r_2() {}

    public static final List p = EmptyList.INSTANCE;
}
