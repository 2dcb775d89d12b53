// Stand-in for Ktor's DownloadProgressListenerAttributeKey (private in io.ktor.client.plugins.BodyProgressKt, read from there) under the obfuscated name v7.d_2.
package v7;

import io.ktor.util.AttributeKey;

public final class d_2 {
    public static final AttributeKey<Object> b = read();

    private d_2() {
    }

    @SuppressWarnings("unchecked")
    private static AttributeKey<Object> read() {
        try {
            java.lang.reflect.Field field = io.ktor.client.plugins.BodyProgressKt.class.getDeclaredField("DownloadProgressListenerAttributeKey");
            field.setAccessible(true);
            return (AttributeKey<Object>) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
