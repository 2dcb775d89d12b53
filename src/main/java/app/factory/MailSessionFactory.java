package app.factory;

import java.util.Properties;

import javax.mail.Session;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a lazy value, chosen by kind. Kind 17 builds the mail Session that MailClient.lazySession
 * holds.
 */
public final class MailSessionFactory<T> implements Function0<T> {
    public final int kind;

    public MailSessionFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        switch (this.kind) {
            case 17: {
                // IMAP over SSL ("imaps"), by default Gmail's server. Store.connect(user, password) reads host
                // and port from here. The system properties mail.imaps.host and mail.imaps.port point the app
                // at another server (the local stand-in mailbox); every other mail.imaps.* system property is
                // handed to the session too.
                Properties props = new Properties();
                props.put("mail.store.protocol", "imaps");
                props.put("mail.imaps.host", "imap.gmail.com");
                props.put("mail.imaps.port", "993");
                Properties system = System.getProperties();
                for (String name : system.stringPropertyNames()) {
                    if (name.startsWith("mail.imaps.")) {
                        props.put(name, system.getProperty(name));
                    }
                }
                return (T) Session.getInstance(props);
            }
            default:
                throw new IllegalStateException("MailSessionFactory kind " + this.kind);
        }
    }
}
