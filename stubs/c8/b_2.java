// Stand-in for Ktor's URL codec tables in io.ktor.http.CodecsKt under the obfuscated name c8.b_2: a = URL_ALPHABET, c = URL_PROTOCOL_PART, g = Byte.percentEncode() (all private in Ktor, read from there).
package c8;

import io.ktor.http.CodecsKt;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;

public final class b_2 {
    public static final Collection<Byte> a = table("URL_ALPHABET");
    public static final Collection<Byte> c = table("URL_PROTOCOL_PART");
    /**
     * The Ktor names are looked up once, when the class loads, so a Ktor build without them makes
     * every use of c8.b_2 fail with ExceptionInInitializerError.
     */
    private static final Method PERCENT_ENCODE = percentEncode();

    private b_2() {
    }

    public static String g(byte b) {
        try {
            return (String) PERCENT_ENCODE.invoke(null, b);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Collection<Byte> table(String name) {
        try {
            Field field = CodecsKt.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Collection<Byte>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method percentEncode() {
        try {
            Method method = CodecsKt.class.getDeclaredMethod("percentEncode", byte.class);
            method.setAccessible(true);
            return method;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
