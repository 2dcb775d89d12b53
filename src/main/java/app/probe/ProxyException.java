/*
 * Checked exception with a message; the one-argument constructor rejects a null message after the
 * superclass call, and the two-argument form ignores flags.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyException extends Exception {
    public ProxyException(final String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }

    /** Без проверки сообщения на null. */
    public ProxyException(final String message, final int flags) {
        super(message);
    }
}
