// Stand-in for Ktor's io.ktor.util.Entry (the mutable map entry CaseInsensitiveMap hands out; package-private in Ktor, so the JDK's mutable entry does the work); R8-merged class, kind 0.
package app.attr;

import java.util.AbstractMap;

public final class Entry extends AbstractMap.SimpleEntry<Object, Object> {
    public final int kind;

    public Entry(int kind, Object key, Object value) {
        super(key, value);
        this.kind = kind;
    }
}
