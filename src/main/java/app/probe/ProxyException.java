package app.probe;

import util.Preconditions;

public final class ProxyException extends Exception {
    public ProxyException(final String message) {
        super(message);
        Preconditions.checkParameterIsNotNull(message, "message");
    }

    /** Без проверки сообщения на null. */
    public ProxyException(final String message, final int flags) {
        super(message);
    }
}
