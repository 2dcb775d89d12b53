// Stand-in for kotlin.text.StringsKt (equals ignoreCase, regionMatches, toIntOrNull, toLongOrNull) under the obfuscated name used by the decompiled code.
package n9;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {}

    /** String?.equals(other, ignoreCase = true) (the ignoreCase value is a guess). */
    public static boolean f0(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    /** thisStr.regionMatches(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean g0(int thisOffset, int otherOffset, int length, String thisStr, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(thisStr, thisOffset, other, otherOffset, length, ignoreCase);
    }

    public static Integer k0(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long l0(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
