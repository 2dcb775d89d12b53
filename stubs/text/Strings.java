// Stand-in for kotlin.text.StringsKt (contains, indexOf(char), isBlank) under the renamed name used by the decompiled code.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    public static boolean contains(CharSequence cs, CharSequence other) {
        return StringsKt.contains(cs, other, false);
    }

    /** CharSequence.indexOf(char) with the defaults (from 0, case-sensitive). */
    public static int findChar(CharSequence cs, char c) {
        return StringsKt.indexOf(cs, c, 0, false);
    }

    public static boolean isBlank(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }
}
