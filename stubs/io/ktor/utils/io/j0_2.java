// Stand-in for the ::ClosedByteChannelException reference (CloseToken.wrapCause's default) under the obfuscated name j0_2.w.
package io.ktor.utils.io;

import kotlin.jvm.functions.Function1;

public final class j0_2 {
    public static final Function1<Throwable, Throwable> w = ClosedByteChannelException::new;

    private j0_2() {
    }
}
