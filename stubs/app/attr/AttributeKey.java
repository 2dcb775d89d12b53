// Stand-in for Ktor's io.ktor.util.CaseInsensitiveString (the key of CaseInsensitiveMap) under the renamed name used by the decompiled code: wraps the real one.
package app.attr;

import io.ktor.util.CaseInsensitiveString;

public final class AttributeKey {
    public final CaseInsensitiveString value;
    /** CaseInsensitiveString.content: the string as given. */
    public final String name;

    public AttributeKey(String name) {
        this.value = io.ktor.util.TextKt.caseInsensitive(name);
        this.name = value.getContent();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AttributeKey && value.equals(((AttributeKey) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
