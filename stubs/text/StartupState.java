// Stand-in for kotlin.text.StringsKt (String.take) under the renamed name used by the decompiled code.
package text;

import kotlin.text.StringsKt;

public final class StartupState {
    private StartupState() {}

    /** s.take(n): the first n characters. */
    public static String truncate(int n, String s) {
        return StringsKt.take(s, n);
    }
}
