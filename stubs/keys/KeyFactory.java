// Stand-in for Ktor's String.caseInsensitive() (io.ktor.util, builds a CaseInsensitiveString) under the renamed name used by the decompiled code.
package keys;

import app.attr.AttributeKey;

public final class KeyFactory {
    public static AttributeKey create(String content) {
        return new AttributeKey(content);
    }
}
