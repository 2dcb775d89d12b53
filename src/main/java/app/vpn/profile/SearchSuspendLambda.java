/*
 * One class serves three suspend lambdas, chosen by switchIndex. Kind 0 searches a MailSearcher
 * for a message with this subject and downloads its attachments. Kinds 1 and 2 pass subject to e
 * with a preferences key, or call d with that key when subject is null. invoke calls create to get
 * a fresh instance of the same kind bound to the receiver, then runs invokeSuspend on it.
 */
package app.vpn.profile;

import java.util.List;

import javax.mail.Folder;
import javax.mail.MessagingException;

import q8.w_2;

public final class SearchSuspendLambda extends w8.i_2 implements e9.e_2 {
    public final int switchIndex;
    /**
     * Set only by create; invokeSuspend casts it to the type matching switchIndex.
     */
    public Object receiver;
    /**
     * The subject searched for in kind 0, and the value written in kinds 1 and 2, where it may be
     * null.
     */
    public final String subject;

    public SearchSuspendLambda(String value, u8.c_2 continuation, int kind) {
        super(2, continuation);
        this.switchIndex = kind;
        this.subject = value;
    }

    /**
     * Each call returns a new instance of the same kind, so receiver is set on the new instance
     * and never on this one.
     */
    public final u8.c_2 create(Object obj, u8.c_2 continuation) {
        switch (this.switchIndex) {
            case 0:
                SearchSuspendLambda created = new SearchSuspendLambda(this.subject, continuation, 0);
                created.receiver = obj;
                return created;
            case 1:
                SearchSuspendLambda created2 = new SearchSuspendLambda(this.subject, continuation, 1);
                created2.receiver = obj;
                return created2;
            default:
                SearchSuspendLambda created3 = new SearchSuspendLambda(this.subject, continuation, 2);
                created3.receiver = obj;
                return created3;
        }
    }

    /**
     * Kind 0 returns invokeSuspend's result, an attachment list or null; kinds 1 and 2 discard it
     * and return w_2.a.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                return ((SearchSuspendLambda) create((Object) (MailSearcher) obj, (u8.c_2) obj2)).invokeSuspend(w_2.a);
            case 1:
                SearchSuspendLambda lambda = (SearchSuspendLambda) create((Object) (y3.b_2) obj, (u8.c_2) obj2);
                Object unit = w_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                SearchSuspendLambda lambda2 = (SearchSuspendLambda) create((Object) (y3.b_2) obj, (u8.c_2) obj2);
                Object unit2 = w_2.a;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.switchIndex) {
            case 0:
                MailSearcher searcher = (MailSearcher) this.receiver;
                h9.a_2.I(obj);
                String str = this.subject;
                f9.j.e(str, "subject");
                // The current folder is searched first, then each listed folder opened read-only;
                // a folder that throws an Exception while opening or searching is skipped.
                FoundReply reply = searcher.findReplyBySubject(searcher.currentFolder, str);
                if (reply == null) {
                    List<Folder> listFolders = searcher.listFolders();
                    for (Folder folder : listFolders) {
                        try {
                            folder.open(Folder.READ_ONLY);
                            reply = searcher.findReplyBySubject(folder, str);
                        } catch (Exception e) {
                        } catch (Throwable th) {
                            try {
                                folder.close(false);
                            } catch (Exception e2) {
                            }
                            throw th;
                        }
                        if (reply != null) {
                            try {
                                // The matched folder is closed before downloading because
                                // downloadAttachments reopens it by name with its own handle.
                                folder.close(false);
                            } catch (MessagingException e3) {
                                throw rethrow(e3);
                            }
                            return searcher.downloadAttachments(reply.folderName, reply.uid);
                        }
                        try {
                            folder.close(false);
                        } catch (Exception e4) {
                        }
                    }
                    // Reaching here means no listed folder matched either.
                    reply = null;
                }
                // Only a match in the current folder reaches this download.
                if (reply != null) {
                    return searcher.downloadAttachments(reply.folderName, reply.uid);
                }
                // null tells the caller no message with this subject was found.
                return null;
            case 1:
                y3.b_2 preferences = (y3.b_2) this.receiver;
                h9.a_2.I(obj);
                y3.e_2 key = app.preferences.PrefKeys.currentGenerationKey;
                String value = this.subject;
                // A null value calls d with the key instead of writing anything through e.
                if (value == null) {
                    preferences.d(key);
                } else {
                    preferences.e(key, value);
                }
                return w_2.a;
            default:
                y3.b_2 preferences2 = (y3.b_2) this.receiver;
                h9.a_2.I(obj);
                y3.e_2 key2 = app.preferences.PrefKeys.gmailAccountKey;
                String value2 = this.subject;
                if (value2 == null) {
                    preferences2.d(key2);
                } else {
                    preferences2.e(key2, value2);
                }
                return w_2.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception leave unchanged.
        throw (T) thrown;
    }
}
