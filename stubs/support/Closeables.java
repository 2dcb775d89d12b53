// Stand-in for kotlin.jdk7.AutoCloseableKt (AutoCloseable.closeFinally) and kotlin.ExceptionsKt (addSuppressed) under the renamed name used by the decompiled code.
package support;

import kotlin.ExceptionsKt;
import kotlin.jdk7.AutoCloseableKt;

public final class Closeables {
    private Closeables() {}

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        AutoCloseableKt.closeFinally(closeable, cause);
    }

    public static void addSuppressed(Throwable target, Throwable exception) {
        ExceptionsKt.addSuppressed(target, exception);
    }
}
