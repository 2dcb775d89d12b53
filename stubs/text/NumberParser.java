// Stand-in for kotlin.text.StringsKt (startsWith, equals ignoreCase, toIntOrNull) under the renamed name used by the decompiled code.
package text;

import kotlin.text.StringsKt;

public final class NumberParser {
    private NumberParser() {}

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    /** String.equals(other, ignoreCase = true). */
    public static boolean isKeyword(String s, String other) {
        return StringsKt.equals(s, other, true);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }
}
