// Stand-in for kotlin.text.Charsets (field a = UTF_8) under the obfuscated name used by the decompiled code.
package n9;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class a_2 {
    private a_2() {}

    public static final Charset a = Charsets.UTF_8;
}
