/*
 * Pairs a folder's full name with a message UID for a message whose subject matched;
 * downloadAttachments needs exactly this pair to reopen the folder and fetch that message.
 */
package app.vpn.profile;

/** Письмо с совпадающей темой (любая папка ящика). */
public final class FoundReply {
    public final String folderName;
    public final long uid;

    public FoundReply(String folderName, long uid) {
        this.folderName = folderName;
        this.uid = uid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FoundReply)) {
            return false;
        }
        FoundReply foundReply = (FoundReply) obj;
        if (!f9.j.a(this.folderName, foundReply.folderName)) {
            return false;
        }
        if (this.uid != foundReply.uid) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is uid's Long hash plus 31 times folderName's hash, so folderName must not be
        // null.
        return Long.hashCode(this.uid) + this.folderName.hashCode() * 31;
    }

    public final String toString() {
        return "FoundReply(folderName=" + this.folderName + ", uid=" + this.uid + ")";
    }
}
