// Stand-in for Ktor's DATE_HEADERS (private in io.ktor.client.engine.UtilsKt, read from there; used by mergeHeaders) under the obfuscated name s7.j.
package s7;

import java.lang.reflect.Field;
import java.util.Set;

public final class j {
    public static final Set<String> a = read();

    private j() {
    }

    @SuppressWarnings("unchecked")
    private static Set<String> read() {
        try {
            Field field = io.ktor.client.engine.UtilsKt.class.getDeclaredField("DATE_HEADERS");
            field.setAccessible(true);
            return (Set<String>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
