// Stand-in mailbox for runs and tests (not part of the app): a real IMAP-over-SSL server, GreenMail
// (com.icegreen:greenmail), on 127.0.0.1 with one account. deliverProfiles() puts in the message the app's mail
// sync looks for: a .zip of two .ovpn profiles and a .json SoftEther server list, all naming 127.0.0.1.
// start() points the app's mail session (app.factory.MailSessionFactory kind 17) at it through the system properties
// mail.imaps.host, mail.imaps.port and mail.imaps.ssl.trust (GreenMail's certificate is self-signed).
// The IMAPS socket comes from the JVM's default TLS provider (under Robolectric that is Conscrypt, which refuses the
// anonymous cipher suites GreenMail's own SSL socket factory adds); the IMAP protocol is GreenMail's own handler.
package standin.mail;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.mail.MessagingException;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import android.content.Context;

import com.icegreen.greenmail.Managers;
import com.icegreen.greenmail.imap.ImapHandler;
import com.icegreen.greenmail.server.AbstractServer;
import com.icegreen.greenmail.server.ProtocolHandler;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.DummySSLServerSocketFactory;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import app.preferences.DataStoreHolder;
import app.preferences.MailCredentials;
import app.preferences.SettingsStore;
import app.vpn.profile.SearchSuspendLambda;
import diglobal.DiGlobal;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

public final class StandInMailbox implements AutoCloseable {
    public static final String HOST = "127.0.0.1";
    public static final String EMAIL = "profiles@obnovik.test";
    public static final String PASSWORD = "stand-in-password";

    private final GreenMail greenMail;
    private final GreenMailUser user;
    private ImapsServer imaps;
    public final int port;

    private StandInMailbox(int port) {
        ServerSetup setup = new ServerSetup(port, HOST, ServerSetup.PROTOCOL_IMAPS);
        // The SSL set-up can take longer than GreenMail's default 2 s on a busy machine.
        setup.setServerStartupTimeout(30000);
        greenMail = new GreenMail(port == 0 ? setup.dynamicPort() : setup) {
            @Override
            protected Map<String, AbstractServer> createServices(ServerSetup[] config, Managers managers) {
                Map<String, AbstractServer> services = super.createServices(config, managers);
                imaps = new ImapsServer(config[0], managers);
                services.put(ServerSetup.PROTOCOL_IMAPS, imaps);
                return services;
            }
        };
        greenMail.start();
        user = greenMail.setUser(EMAIL, EMAIL, PASSWORD);
        this.port = imaps.getPort();
        System.setProperty("mail.imaps.host", HOST);
        System.setProperty("mail.imaps.port", String.valueOf(this.port));
        System.setProperty("mail.imaps.ssl.trust", HOST);
    }

    /** Starts the server on the given port (0: any free port) with the stand-in account and an empty INBOX. */
    public static StandInMailbox start(int port) {
        return new StandInMailbox(port);
    }

    /**
     * The start command's mailbox: started on any free port with one profile message, its account stored as the
     * app stores it (the credentials through the container's SettingsStore, gmail_account through the app's
     * DataStore setter, SearchSuspendLambda kind 2). The app must be created first.
     */
    public static StandInMailbox startSeeded(Context context) throws MessagingException, InterruptedException {
        StandInMailbox box = start(0);
        box.deliverProfiles("profiles-1@obnovik.test");
        SettingsStore store = (SettingsStore) DiGlobal.container.koin.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> store.saveCredentials(new MailCredentials(EMAIL, PASSWORD), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> DataStoreHolder.getDataStore2(context).edit(new SearchSuspendLambda(EMAIL, null, 2), cont));
        return box;
    }

    /** Delivers one message with these attachments (file name to bytes, in order) to the account's INBOX. */
    public void deliver(String messageId, String subject, Map<String, byte[]> attachments) throws MessagingException {
        MimeMessage message = new MimeMessage(Session.getInstance(new Properties())) {
            @Override
            protected void updateMessageID() throws MessagingException {
                setHeader("Message-ID", "<" + messageId + ">");
            }
        };
        message.setFrom(new InternetAddress("vpngate@obnovik.test"));
        message.setRecipient(javax.mail.Message.RecipientType.TO, new InternetAddress(EMAIL));
        message.setSubject(subject, "UTF-8");
        message.setSentDate(new Date());
        MimeMultipart multipart = new MimeMultipart();
        MimeBodyPart text = new MimeBodyPart();
        text.setText("VPN profiles attached.", "UTF-8");
        multipart.addBodyPart(text);
        for (Map.Entry<String, byte[]> attachment : attachments.entrySet()) {
            MimeBodyPart part = new MimeBodyPart();
            part.setDataHandler(new javax.activation.DataHandler(
                    new javax.mail.util.ByteArrayDataSource(attachment.getValue(), "application/octet-stream")));
            part.setFileName(attachment.getKey());
            part.setDisposition(MimeBodyPart.ATTACHMENT);
            multipart.addBodyPart(part);
        }
        message.setContent(multipart);
        message.saveChanges();
        user.deliver(message);
    }

    /** Delivers the profile message: profiles.zip (two .ovpn) and vpngate_softether_servers.json. */
    public void deliverProfiles(String messageId) throws MessagingException {
        Map<String, byte[]> attachments = new LinkedHashMap<>();
        attachments.put("profiles.zip", profilesZip());
        attachments.put("vpngate_softether_servers.json", softEtherJson().getBytes(StandardCharsets.UTF_8));
        deliver(messageId, "VPN profiles", attachments);
    }

    /** Two OpenVPN profiles naming 127.0.0.1 (udp 1194, tcp 1443). */
    public static byte[] profilesZip() {
        return zip(
                "local-udp.ovpn", "client\ndev tun\nproto udp\nremote 127.0.0.1 1194\ncipher AES-256-GCM\nauth SHA256\n",
                "local-tcp.ovpn", "client\ndev tun\nproto tcp\nremote 127.0.0.1 1443\ncipher AES-256-GCM\nauth SHA256\n");
    }

    /** A SoftEther server list in the form ProfileParser reads: one server, 127.0.0.1, port 5555. */
    public static String softEtherJson() {
        return "[{\"ip\":\"127.0.0.1\",\"softether_ports\":[5555],\"country\":\"Local\",\"country_short\":\"lo\","
                + "\"hub\":\"VPNGATE\",\"username\":\"vpn\"}]";
    }

    /** A zip of (name, text) pairs. */
    public static byte[] zip(String... namesAndTexts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                zip.putNextEntry(new ZipEntry(namesAndTexts[i]));
                zip.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** GreenMail's IMAP handler on an SSL server socket of the default TLS provider, keyed with GreenMail's keystore. */
    private static final class ImapsServer extends AbstractServer {
        ImapsServer(ServerSetup setup, Managers managers) {
            super(setup, managers);
        }

        @Override
        protected ProtocolHandler createProtocolHandler(Socket socket) {
            return new ImapHandler(managers.getUserManager(), managers.getImapHostManager(), socket);
        }

        @Override
        protected ServerSocket openServerSocket() throws IOException {
            try {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(new DummySSLServerSocketFactory().getKeyStore(), "changeit".toCharArray());
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(kmf.getKeyManagers(), null, null);
                ServerSocket socket = context.getServerSocketFactory().createServerSocket();
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(bindTo, setup.getPort()));
                return socket;
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
    }

    @Override
    public void close() {
        greenMail.stop();
    }
}
