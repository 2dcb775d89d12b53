// Stand-in for io.ktor.utils.io ExceptionUtils (unwrapCancellationException) under the obfuscated name a8.a_2.
package a8;

import java.util.concurrent.CancellationException;

public final class a_2 {
    private a_2() {
    }

    /** Throwable.unwrapCancellationException(): the first cause that is not a CancellationException */
    public static Throwable a(Throwable error) {
        Throwable current = error;
        while (current instanceof CancellationException) {
            if (current.getCause() == null || current.getCause() == current) return current;
            current = current.getCause();
        }
        return current;
    }
}
