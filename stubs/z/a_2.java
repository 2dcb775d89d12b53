// Stand-in for androidx.compose.foundation.internal.InlineClassHelperKt (throwIllegalArgumentException a, throwIllegalStateException c) under the obfuscated name z.a_2.
package z;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
