// Stand-in for kotlin.text.StringsKt (trim, take, isBlank, contains, lastIndexOf, lines, startsWith, indexOf, indexOfAny, regionMatchesImpl, removePrefix) under the obfuscated name used by the decompiled code.
package n9;

import java.util.List;
import kotlin.text.StringsKt;

public final class h_2 {
    private h_2() {}

    /** CharSequence.trim(). */
    public static CharSequence J0(CharSequence cs) {
        return StringsKt.trim(cs);
    }

    /** String.take(n). */
    public static String I0(int n, String s) {
        return StringsKt.take(s, n);
    }

    /** CharSequence.isBlank(). */
    public static boolean u0(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }

    /** CharSequence.contains(other) (case-sensitive). */
    public static boolean n0(CharSequence cs, CharSequence other) {
        return StringsKt.contains(cs, other, false);
    }

    /** CharSequence.lastIndexOf(char) with the defaults (from the end, case-sensitive). */
    public static int w0(CharSequence cs, char c) {
        return StringsKt.lastIndexOf(cs, c, StringsKt.getLastIndex(cs), false);
    }

    /** CharSequence.lines(). */
    public static List<String> x0(CharSequence cs) {
        return StringsKt.lines(cs);
    }

    /** CharSequence.startsWith(char) (case-sensitive). */
    public static boolean F0(CharSequence cs, char c) {
        return StringsKt.startsWith(cs, c, false);
    }

    /** String.removePrefix(prefix) (identified by its place between regionMatchesImpl and startsWith; a guess). */
    public static String z0(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    /** indexOf$default(string, startIndex, ignoreCase): mask bit 1 startIndex, bit 2 ignoreCase take the defaults. */
    public static int s0(CharSequence cs, String string, int startIndex, int mask) {
        return StringsKt.indexOf(cs, string, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** CharSequence.indexOfAny(chars, startIndex, ignoreCase). */
    public static int t0(CharSequence cs, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(cs, chars, startIndex, ignoreCase);
    }

    /** CharSequence.regionMatchesImpl(thisOffset, other, otherOffset, length, ignoreCase). */
    public static boolean y0(CharSequence cs, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(cs, thisOffset, other, otherOffset, length, ignoreCase);
    }
}
