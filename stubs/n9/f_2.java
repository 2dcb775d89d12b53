// Stand-in for kotlin.text.Regex (p = its java.util.regex.Pattern, a = split) under the obfuscated name used by the decompiled code.
package n9;

import java.util.List;
import java.util.regex.Pattern;
import kotlin.text.Regex;

public final class f_2 {
    /** The compiled pattern (Regex.nativePattern). */
    public final Pattern p;
    private final Regex regex;

    public f_2(String pattern) {
        this(pattern, 0);
    }

    /** pattern compiled with the given java.util.regex.Pattern flags. */
    public f_2(String pattern, int flags) {
        this.p = Pattern.compile(pattern, flags);
        this.regex = new Regex(this.p);
    }

    /** regex.split(input, limit). */
    public final List<String> a(int limit, CharSequence input) {
        return regex.split(input, limit);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
