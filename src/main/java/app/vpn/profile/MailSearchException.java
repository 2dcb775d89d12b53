/*
 * Checked exception whose message text reports a failed mail search or download.
 */
package app.vpn.profile;

/** Пользовательская ошибка поиска/скачивания. */
public final class MailSearchException extends Exception {
    public MailSearchException(String message) {
        super(message);
        f9.j.e(message, "message");
    }

    /**
     * The int marker is ignored; this overload also skips the f9.j.e call.
     */
    public MailSearchException(String message, int marker) {
        super(message);
    }
}
