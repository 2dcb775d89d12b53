// Stand-in for androidx.compose.foundation.layout.internal.InlineClassHelperKt (throwIllegalArgumentException) under the obfuscated name b0.a_2.
package b0;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
