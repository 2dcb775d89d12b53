/*
 * Pairs one Gmail message with the list of profiles built from it, and compares by value on both
 * fields. equals and hashCode dereference both fields, so neither may be null.
 */
package app.vpn.profile;

import app.vpn.GmailMessageInfo;
import java.util.ArrayList;

/**
 * A Gmail message inflated from raw attachments into typed profiles.
 */
public final class DownloadedEndpointSet {
    public final GmailMessageInfo message;
    public final ArrayList profiles;

    public DownloadedEndpointSet(GmailMessageInfo message, ArrayList profiles) {
        this.message = message;
        this.profiles = profiles;
    }

    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof DownloadedEndpointSet && this.message.equals(((DownloadedEndpointSet)other).message) && this.profiles.equals(((DownloadedEndpointSet)other).profiles)) {
                return true;
            }

            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two field hashes as 31 times the message hash plus the profiles hash.
        return this.profiles.hashCode() + this.message.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "DownloadedEndpointSet(message=" + this.message + ", profiles=" + this.profiles + ")";
    }
}
