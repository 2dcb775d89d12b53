// Stand-in for kotlin.io.CloseableKt (closeFinally) under the renamed name used by the decompiled code.
package closing;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
