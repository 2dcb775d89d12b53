// Stand-in for Ktor's io.ktor.utils.io.CloseToken under the obfuscated name k0: holds the real token (final in Ktor); a = wrapCause(wrap).
package io.ktor.utils.io;

import kotlin.jvm.functions.Function1;

public final class k0 {
    public final CloseToken token;

    public k0(Throwable cause) {
        this.token = new CloseToken(cause);
    }

    public Throwable a(Function1<? super Throwable, ? extends Throwable> wrap) {
        return token.wrapCause(wrap);
    }
}
