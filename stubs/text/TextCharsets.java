// Stand-in for kotlin.text.Charsets (UTF_8) under the renamed name used by the decompiled code.
package text;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

public final class TextCharsets {
    private TextCharsets() {}

    public static final Charset CHARSET = Charsets.UTF_8;
}
