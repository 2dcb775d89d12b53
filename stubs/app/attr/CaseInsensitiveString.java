// Stand-in for Ktor's io.ktor.util.CaseInsensitiveString (the key of CaseInsensitiveMap): wraps the real one. (Ktor's
// AttributeKey is a_2.)
package app.attr;

public final class CaseInsensitiveString {
    public final io.ktor.util.CaseInsensitiveString value;
    /** CaseInsensitiveString.content: the string as given. */
    public final String name;

    public CaseInsensitiveString(String name) {
        this.value = io.ktor.util.TextKt.caseInsensitive(name);
        this.name = value.getContent();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CaseInsensitiveString && value.equals(((CaseInsensitiveString) other).value);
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
