// Stand-in for Ktor's io.ktor.util.StringValuesBuilder under the obfuscated name d1.b_2: holds the real one; f = appendAll(name, values).
package d1;

import io.ktor.util.StringValuesBuilder;

public final class b_2 {
    public final StringValuesBuilder builder;

    public b_2(StringValuesBuilder builder) {
        this.builder = builder;
    }

    public void f(String name, Iterable<String> values) {
        builder.appendAll(name, values);
    }
}
