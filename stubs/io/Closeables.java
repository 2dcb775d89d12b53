// Stand-in for kotlin.io.CloseableKt (closeFinally) under the renamed name used by the decompiled code.
package io;

import java.io.Closeable;
import kotlin.io.CloseableKt;

public class Closeables {
    protected Closeables() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
