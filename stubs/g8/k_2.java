// Stand-in for Ktor's io.ktor.util.StringValues (here a message's Headers) under the obfuscated name g8.k_2: holds the real one; e = get(name).
package g8;

import io.ktor.util.StringValues;

public final class k_2 {
    public final StringValues values;

    public k_2(StringValues values) {
        this.values = values;
    }

    public String e(String name) {
        return values.get(name);
    }
}
