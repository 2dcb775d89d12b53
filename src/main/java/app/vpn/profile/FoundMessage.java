/*
 * Holds one located message: its GmailMessageInfo, its UID and the full name of the folder it was
 * found in. MailSearcher.findLatestInFolder builds it, and downloadEndpoint passes the folder name
 * and UID back to downloadAttachments to reopen that message.
 */
package app.vpn.profile;

import app.vpn.GmailMessageInfo;

public final class FoundMessage {
    public final GmailMessageInfo info;
    public final long uid;
    public final String folderName;

    public FoundMessage(GmailMessageInfo info, long uid, String folderName) {
        this.info = info;
        this.uid = uid;
        this.folderName = folderName;
    }

    /**
     * Two instances are equal only when info, uid and folderName all match; uid is a primitive and
     * is compared directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundMessage)) {
            return false;
        }
        FoundMessage foundMessage = (FoundMessage) obj;
        if (!f9.j.a(this.info, foundMessage.info)) {
            return false;
        }
        if (this.uid != foundMessage.uid) {
            return false;
        }
        if (!f9.j.a(this.folderName, foundMessage.folderName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both folderName and info have hashCode called on them directly, so neither may be null
        // here.
        return this.folderName.hashCode() + w.l_2.a(this.info.hashCode() * 31, this.uid, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("FoundMessage(info=");
        builder.append(this.info);
        builder.append(", uid=");
        builder.append(this.uid);
        return d.k_2.q(builder, ", folderName=", this.folderName, ")");
    }
}
