/*
 * Checked exception that carries only a message text.
 */
package app.vpn.profile;

public final class MailException extends Exception {
    public MailException(String message) {
        super(message);
    }
}
