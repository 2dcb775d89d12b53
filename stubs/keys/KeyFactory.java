// Stand-in for Ktor's String.caseInsensitive() (io.ktor.util, builds a CaseInsensitiveString) under the renamed name used by the decompiled code.
package keys;

import app.attr.CaseInsensitiveString;

public final class KeyFactory {
    public static CaseInsensitiveString create(String content) {
        return new CaseInsensitiveString(content);
    }
}
