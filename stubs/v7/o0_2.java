// Stand-in for Ktor's HttpRequestRetry LOGGER (private in io.ktor.client.plugins.HttpRequestRetryKt, read from there) under the obfuscated name v7.o0_2.
package v7;

import org.slf4j.Logger;

public final class o0_2 {
    public static final Logger a = read();

    private o0_2() {
    }

    private static Logger read() {
        try {
            java.lang.reflect.Field field = io.ktor.client.plugins.HttpRequestRetryKt.class.getDeclaredField("LOGGER");
            field.setAccessible(true);
            return (Logger) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
