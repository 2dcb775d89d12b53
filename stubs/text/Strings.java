// Stand-in for kotlin.text.StringsKt (isBlank) under the renamed name used by the decompiled code.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {}

    public static boolean isBlank(CharSequence cs) {
        return StringsKt.isBlank(cs);
    }
}
