// Stand-in for kotlin.text.CharsKt (char helpers) under the renamed name used by the decompiled code.
package chars;

import kotlin.text.CharsKt;

public final class CharHelpers {
    private CharHelpers() {}

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
