// Stand-in for androidx.compose.runtime.ComposerKt (composeImmediateRuntimeError) under the obfuscated name q0.r_2.
package q0;

public final class r_2 {
    private r_2() {
    }

    /** composeImmediateRuntimeError(message) */
    public static void b(String message) {
        throw new IllegalStateException("Compose Runtime internal error. Unexpected or incorrect use of the Compose internal runtime API (" + message + ").");
    }
}
