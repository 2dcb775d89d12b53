/*
 * Holds two fixed eight-entry int tables and a char array filled once, when the class is first
 * initialized, from a string constant.
 */
package app.preferences;

import kotlin.jvm.internal.Intrinsics;

public abstract class LookupTables {
    public static final int[] offsetsFirst = {37, 35, 54, 33, 60, 32, 41, 69};
    public static final int[] offsetsSecond = {90, 85, 64, 71, 93, 73, 82, 53};
    public static final char[] seedChars;

    static {
        char[] charArray = "SECRET_PLACEHOLDER".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
        seedChars = charArray;
    }
}
