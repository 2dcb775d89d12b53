/*
 * Finds messages in a mail store and downloads their attachments, starting from an already open
 * current folder and then trying every other listed folder. The searches look only at the last few
 * UIDs of a folder, newest first, and return a folder name plus a UID. downloadAttachments then
 * reopens that folder read-only by name, fetches the message by UID and passes it to
 * MailClient.collectAttachments. The current folder stays open until close() shuts it together
 * with the store, while each other folder is opened for one lookup and closed again. Checked
 * exceptions pass through rethrow unchanged, so callers can get MessagingException or
 * MailSearchException without a throws clause.
 */
package app.vpn.profile;

import com.sun.mail.imap.IMAPFolder;

import java.io.Closeable;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;

import javax.mail.Address;
import javax.mail.FetchProfile;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Store;
import javax.mail.UIDFolder;
import javax.mail.internet.InternetAddress;

import app.core.LogExporter;
import app.dispatch.LambdaDispatcher;
import app.vpn.GmailMessageInfo;

/**
 * Общая логика поиска писем/папок и скачивания вложений.
 */
public final class MailSearcher implements Closeable {
    /**
     * Its collectAttachments gathers the attachments for both findLatestInFolder and
     * downloadAttachments.
     */
    public final MailClient downloader;
    public final Store store;
    /**
     * Already open when passed in and searched first; listFolders leaves it out, and only close()
     * closes it.
     */
    public final Folder currentFolder;

    public MailSearcher(MailClient mailClient, Store store, Folder folder) {
        this.downloader = mailClient;
        this.store = store;
        this.currentFolder = folder;
    }

    /**
     * Returns true only when f is an IMAPFolder and n9.o_2.f0 holds for one of its attributes and
     * attr. Any other folder type, a null attribute array or any exception gives false.
     */
    public static boolean hasFolderAttribute(Folder f, String attr) {
        try {
            IMAPFolder imapFolder = f instanceof IMAPFolder ? (IMAPFolder) f : null;
            if (imapFolder != null) {
                String[] attrs = imapFolder.getAttributes();
                if (attrs != null) {
                    for (String attribute : attrs) {
                        if (n9.o_2.f0(attribute, attr)) return true;
                    }
                }
            }
        } catch (Exception ignored) { }
        return false;
    }

    public final List<Folder> listFolders() {
        Folder[] folders;
        try {
            Folder root = store.getDefaultFolder();
            // The pattern "*" lists folders at every level below the root, not only the top level.
            folders = root.list("*");
        } catch (Exception ignored) {
            // A failed listing gives an empty list, so callers just have no further folders to
            // search.
            return EmptyList.INSTANCE;
        }
        f9.j.b(folders);
        List folders2 = new ArrayList<>();
        for (Object folder : folders) {
            // The current folder is dropped by full name because callers search it before this
            // list.
            if (!f9.j.a(((Folder) folder).getFullName(), currentFolder.getFullName())) {
                folders2.add(folder);
            }
        }
        ArrayList<Folder> result = new ArrayList<>();
        for (Object f : folders2) {
            f9.j.b((Folder) f);
            // Folders carrying the \Trash attribute are never searched.
            if (!hasFolderAttribute((Folder) f, "\\Trash")) {
                result.add((Folder) f);
            }
        }
        Iterable<Folder> list = (List<Folder>) result;
        // The filtered list goes to r8.k_2.e0 with a kind 0 SortComparator, which keys each folder
        // on whether it has the \Junk attribute.
        return r8.k_2.e0(new SortComparator(this), list);
    }

    /**
     * Returns the attachments collected from the message with this UID in folderName. A missing
     * folder, a missing message and an empty result each become a MailSearchException with a
     * message for the user.
     */
    public final ArrayList downloadAttachments(String folderName, long uid) {
        try {
            Folder f;
            String fName = folderName;
            // A match in the current folder reuses its open handle. Any other folder gets a new
            // handle that the finally block closes.
            if (fName.equals(currentFolder.getFullName())) {
                f = currentFolder;
            } else {
                try {
                    f = store.getFolder(fName);
                    f.open(Folder.READ_ONLY);
                } catch (Exception e) {
                    throw new MailSearchException("Папка «" + fName + "» больше недоступна в почте");
                }
            }
            try {
                // The cast needs a store with UID support; a null result means the UID no longer
                // points to a message.
                Message message = ((UIDFolder) f).getMessageByUID(uid);
                if (message == null) {
                    throw new MailSearchException("Письмо больше не доступно в почте", 0);
                }
                LogExporter.logWarning("[GMAIL] Download started from folder «" + fName + "» (uid=" + uid + ")");

                ArrayList list = new ArrayList<>();
                // The collector is given list, and whatever list holds after this call returns is
                // the result.
                downloader.collectAttachments(message, new LambdaDispatcher(0, 7, new GmailAttachmentCollector(downloader, list)));

                if (!list.isEmpty()) {
                    return list;
                }
                throw new MailSearchException("Не удалось загрузить вложения из письма", 0);
            } finally {
                // Only a handle opened above is closed; closing currentFolder would break later
                // searches on it.
                if (f != currentFolder) {
                    try {
                        f.close(false);
                    } catch (Exception ignored) { }
                }
            }
        } catch (Throwable error) {
            // The original Throwable leaves unchanged; the RuntimeException return type only lets
            // this be written as a throw.
            throw rethrow(error);
        }
    }

    /**
     * Найти письмо с конфигурацией OpenVPN (самое свежее).
     */
    public final FoundMessage findLatestConfig() {
        try {
            // The current folder is checked first, then each folder from listFolders in that
            // list's order, and the first FoundMessage wins. An Exception while opening or
            // searching a folder skips it; any other Throwable closes the folder and propagates.
            FoundMessage config = findLatestInFolder(currentFolder);
            if (config != null) {
                return config;
            }

            List<Folder> folders = listFolders();
            for (Folder folder : folders) {
                FoundMessage config2 = null;
                try {
                    folder.open(Folder.READ_ONLY);
                    config2 = findLatestInFolder(folder);
                } catch (Exception ignored) {
                } catch (Throwable failure) {
                    try {
                        folder.close(false);
                    } catch (Exception ignored) { }
                    throw failure;
                }
                if (config2 != null) {
                    folder.close(false);
                    return config2;
                }
                try {
                    folder.close(false);
                } catch (Exception ignored) { }
            }

            // Reached only when no folder, the current one included, gave a match.
            throw new MailSearchException("В почте не найдено писем с OpenVPN-конфигурациями", 0);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /** Поиск письма по теме среди последних писем папки. */
    public final FoundReply findReplyBySubject(Folder f, String subject) {
        try {
            UIDFolder uf = (UIDFolder) f;

            long uidNext = uf.getUIDNext();
            // Only the last 40 UIDs are read: with getUIDNext 1000 the range is 960 to 1000, and
            // Math.max keeps the start at 1 in small folders.
            long start = Math.max(1L, uidNext - 40);
            Message[] recent = uf.getMessagesByUID(start, uidNext);

            if (f instanceof IMAPFolder) {
                f9.j.b(recent);
                if (recent.length != 0) {
                    // Envelopes are prefetched in one request so the getSubject calls below need
                    // no round trip each; a failed prefetch is ignored.
                    FetchProfile profile = new FetchProfile();
                    profile.add(FetchProfile.Item.ENVELOPE);
                    try {
                        ((IMAPFolder) f).fetch(recent, profile);
                    } catch (MessagingException ignored) { }
                }
            }
            f9.j.b(recent);

            List candidates;
            if (recent.length == 0) {
                candidates = EmptyList.INSTANCE;
            } else {
                // Reversed so the highest UID, the newest message, is checked first.
                candidates = new ArrayList<>(new r8.h_2(recent, false));
                Collections.reverse(candidates);
            }

            for (Message m : (List<Message>) candidates) {
                String subj = MailClient.decodeHeader(m.getSubject());
                String trimmed = subj == null ? null : n9.h_2.J0(subj).toString();
                // The subject after MailClient.decodeHeader and n9.h_2.J0 must equal subject
                // exactly; the first match wins, and a null subject never matches.
                if (trimmed != null && trimmed.equals(subject)) {
                    String fullName = f.getFullName();
                    f9.j.d(fullName, "getFullName(...)");
                    long uid = uf.getUID(m);
                    return new FoundReply(fullName, uid);
                }
            }
            // null means no recent message here matched, so the caller can try other folders.
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * Scans the last 10 UIDs of f, newest first, and returns a FoundMessage for the first message
     * whose collectAttachments result is not empty, or null if there is none. f must be open and
     * implement UIDFolder. With uidNext 25, UIDs 15 to 25 are read.
     */
    public final FoundMessage findLatestInFolder(Folder f) throws IOException, MessagingException {
        UIDFolder uf = (UIDFolder) f;
        long uidNext = uf.getUIDNext();
        long start = Math.max(1L, uidNext - 10);
        Message[] recent = uf.getMessagesByUID(start, uidNext);

        if (f instanceof IMAPFolder) {
            f9.j.b(recent);
            if (recent.length != 0) {
                FetchProfile profile = new FetchProfile();
                profile.add(FetchProfile.Item.ENVELOPE);
                try {
                    ((IMAPFolder) f).fetch(recent, profile);
                } catch (MessagingException ignored) { }
            }
        }
        f9.j.b(recent);

        List candidates;
        if (recent.length == 0) {
            candidates = EmptyList.INSTANCE;
        } else {
            candidates = new ArrayList<>(new r8.h_2(recent, false));
            Collections.reverse(candidates);
        }

        for (Message message : (List<Message>) candidates) {
            long uid = uf.getUID(message);

            String subj = MailClient.decodeHeader(message.getSubject());
            if (subj == null) {
                subj = "";
            }

            Address[] from = message.getFrom();
            Address sender = from != null && from.length != 0 ? from[0] : null;
            String senderEmail = sender instanceof InternetAddress ? ((InternetAddress) sender).getAddress() : null;
            // The sender is the first From address when it is an InternetAddress, otherwise an
            // empty string.
            String from_ = senderEmail != null ? senderEmail : "";

            List attachments;

            try {
                ArrayList localFiles = new ArrayList<>();

                downloader.collectAttachments(message, new GmailAttachmentCollector(localFiles));

                attachments = localFiles;
            } catch (MessagingException ignored2) {
                // A MessagingException while collecting counts as no attachments, so that message
                // is skipped instead of ending the scan.
                attachments = EmptyList.INSTANCE;
            }

            if (!attachments.isEmpty()) {
                String[] hdrs = message.getHeader("Message-ID");
                String mid = null;
                if (hdrs != null && hdrs.length != 0) {
                    mid = hdrs[0];
                }
                String msgId;

                if (mid != null) {
                    // Strip surrounding '<' and '>' from the Message-ID.
                    char[] trim = {'<', '>'};
                    // start2 moves past leading brackets, then len moves back past trailing ones.
                    // For "<abc@x>", start2 ends at 1 and len at 5, giving "abc@x". If every
                    // character is a bracket, start2 passes len and the result is empty.
                    int len = mid.length() - 1;
                    int start2 = 0;
                    boolean endMatched = false;
                    while (start2 <= len) {
                        boolean isOuterShellChar = false;
                        char c = mid.charAt(endMatched ? len : start2);
                        for (char char_ : trim) {
                            if (c == char_) {
                                isOuterShellChar = true;
                                break;
                            }
                        }
                        if (!endMatched) {
                            if (!isOuterShellChar) {
                                endMatched = true;
                            } else {
                                start2++;
                            }
                        } else {
                            if (!isOuterShellChar) {
                                break;
                            }
                            len--;
                        }
                    }
                    CharSequence substring = mid.subSequence(start2, len + 1);

                    String clean = substring.toString();
                    String headerId = clean != null ? (n9.h_2.u0(clean) ? null : clean) : null;
                    // With no Message-ID header, or when n9.h_2.u0 holds for the cleaned ID, the
                    // ID becomes "uid-" plus the UID, e.g. "uid-42".
                    msgId = headerId == null ? "uid-" + uid : headerId;
                } else {
                    msgId = "uid-" + uid;
                }

                Date sent = message.getSentDate();
                long sentMs;
                // Sent date, else received date, else 0; a 0 value is logged as "unknown".
                if (sent == null && (sent = message.getReceivedDate()) == null) {
                    sentMs = 0L;
                } else {
                    sentMs = sent.getTime();
                }

                String sentStr;
                if (sentMs > 0L) {
                    Locale locale = Locale.US;
                    // Formatted in the default time zone with Locale.US, so digits and separators
                    // do not depend on the device language.
                    sentStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(new Date(sentMs));
                } else {
                    sentStr = "unknown";
                }

                String subj_ = n9.h_2.I0(60, subj);
                String folderName = f.getFullName();
                Iterable files = attachments;
                // names serves only the log line; attNames, built with "\n", is what
                // GmailMessageInfo stores.
                String names = r8.k_2.W(files, null, null, null, null, 63);

                StringBuilder logLine = new StringBuilder("[GMAIL] Latest VPNGate email found: «");

                StringBuilder details = new StringBuilder().append(subj_);

                logLine.append(details.append("» (").append(sentStr).append(") from ").append(from_).append(" in folder «").append(folderName).append("»").toString());
                logLine.append(", attachments: ");
                logLine.append(names);
                LogExporter.logWarning(logLine.toString());

                // Follows the same rule as sentMs: sent date, then received date, then 0.
                Date dt = message.getSentDate();
                if (dt == null) {
                    dt = message.getReceivedDate();
                }

                long sentDate = dt == null ? 0L : dt.getTime();
                String attNames = r8.k_2.W(files, "\n", null, null, null, 62);
                String uidStr = String.valueOf(uid);

                // The full subj is stored, not the n9.h_2.I0 form used in the log.
                GmailMessageInfo info = new GmailMessageInfo(msgId, from_, subj, sentDate, attNames, uidStr);
                String folderName2 = f.getFullName();
                f9.j.d(folderName2, "getFullName(...)");
                return new FoundMessage(info, uid, folderName2);
            }
        }

        return null;
    }

    /**
     * The newest config message (findLatestConfig), its attachments downloaded and parsed: the endpoint set
     * for the connection code. Failures are thrown as they come.
     */
    public final DownloadedEndpointSet downloadEndpoint(ProfileParser parser) {
        FoundMessage latest = findLatestConfig();
        ArrayList attachments = downloadAttachments(latest.folderName, latest.uid);
        // The parsed attachments are copied into a new ArrayList before being stored.
        return new DownloadedEndpointSet(latest.info, new ArrayList(parser.parseAttachments(attachments)));
    }

    /** Closes the current folder and the store (MailClient.openSearcher opened both). */
    @Override
    public final void close() {
        try {
            // Each close has its own try, so a failed folder close still lets the store close.
            currentFolder.close(false);
        } catch (Exception ignored) { }
        try {
            store.close();
        } catch (Exception ignored) { }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, leaves here as it came.
        throw (T) thrown;
    }
}
