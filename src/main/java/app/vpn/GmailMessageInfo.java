/*
 * Records one imported mail message: its ids, sender, subject, date, attachment names and ids as
 * single strings, the import time and how many configs it yielded. The full constructor rejects
 * null for all six string fields. The short constructor fills in generationId, importedAt and
 * configCount for a newly seen message, and copy$default later replaces just generationId and
 * configCount. All nine fields take part in equals, hashCode and toString.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import app.result.HashUtils;

public final class GmailMessageInfo {
    @NotNull
    public final String messageId;
    @NotNull
    public final String generationId;
    @NotNull
    public final String sender;
    @NotNull
    public final String subject;
    public final long date;
    @NotNull
    public final String attachmentNames;
    @NotNull
    public final String attachmentIds;
    /**
     * Set from System.currentTimeMillis() by the short constructor, so it holds epoch milliseconds
     * for instances made there.
     */
    public final long importedAt;
    /**
     * Zero from the short constructor until copy$default supplies a count.
     */
    public final int configCount;

    public GmailMessageInfo(@NotNull String messageId, @NotNull String generationId, @NotNull String sender, @NotNull String subject, long date, @NotNull String attachmentNames, @NotNull String attachmentIds, long importedAt, int configCount) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(generationId, "generationId");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(attachmentNames, "attachmentNames");
        Intrinsics.checkNotNullParameter(attachmentIds, "attachmentIds");
        this.messageId = messageId;
        this.generationId = generationId;
        this.sender = sender;
        this.subject = subject;
        this.date = date;
        this.attachmentNames = attachmentNames;
        this.attachmentIds = attachmentIds;
        this.importedAt = importedAt;
        this.configCount = configCount;
    }

    // New message: empty generation id, imported now, no configs yet.
    public GmailMessageInfo(String messageId, String sender, String subject, long date, String attachmentNames, String attachmentIds) {
        // importedAt comes from the clock and is compared by equals, so two calls with the same
        // arguments made in different milliseconds give unequal objects.
        this(messageId, "", sender, subject, date, attachmentNames, attachmentIds, System.currentTimeMillis(), 0);
    }

    /**
     * Returns a copy that differs only in generationId and configCount. importedAt is carried over
     * rather than reset, so the original import time survives. Example: copy$default(info, g2, 3)
     * keeps messageId, sender, subject and both times, and sets generationId to g2 and configCount
     * to 3.
     */
    public static GmailMessageInfo copy$default(GmailMessageInfo gmailMessageInfo, String generationId, int configCount) {
        String messageId = gmailMessageInfo.messageId;
        String sender = gmailMessageInfo.sender;
        String subject = gmailMessageInfo.subject;
        long date = gmailMessageInfo.date;
        String attachmentNames = gmailMessageInfo.attachmentNames;
        String attachmentIds = gmailMessageInfo.attachmentIds;
        long importedAt = gmailMessageInfo.importedAt;

        gmailMessageInfo.getClass();
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        // generationId is the only new input. The other checks re-verify values read from an
        // instance whose constructor already checked them.
        Intrinsics.checkNotNullParameter(generationId, "generationId");

        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(attachmentNames, "attachmentNames");
        Intrinsics.checkNotNullParameter(attachmentIds, "attachmentIds");
        return new GmailMessageInfo(messageId, generationId, sender, subject, date, attachmentNames, attachmentIds, importedAt, configCount);
    }

    /**
     * Compares all nine fields including importedAt, so the same message imported at two different
     * times is not equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GmailMessageInfo)) return false;

        GmailMessageInfo gmailMessageInfo = (GmailMessageInfo) other;

        if (!Intrinsics.areEqual(messageId, gmailMessageInfo.messageId)) return false;
        if (!Intrinsics.areEqual(generationId, gmailMessageInfo.generationId)) return false;

        if (!Intrinsics.areEqual(sender, gmailMessageInfo.sender)) return false;
        if (!Intrinsics.areEqual(subject, gmailMessageInfo.subject)) return false;
        if (date != gmailMessageInfo.date) return false;
        if (!Intrinsics.areEqual(attachmentNames, gmailMessageInfo.attachmentNames)) return false;
        if (!Intrinsics.areEqual(attachmentIds, gmailMessageInfo.attachmentIds)) return false;
        if (importedAt != gmailMessageInfo.importedAt) return false;
        return configCount == gmailMessageInfo.configCount;
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order with multiplier 31 and adds configCount last,
        // covering the same fields that equals compares.
        int result = HashUtils.hashLong(HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(messageId.hashCode() * 31, 31, generationId), 31, sender), 31, subject), date, 31), 31, attachmentNames), 31, attachmentIds), importedAt, 31);
        return Integer.hashCode(configCount) + result;
    }

    @Override
    public final String toString() {
        // Starts with GmailMessageInfo(messageId= and ends with configCount and a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder();
        sb.append("GmailMessageInfo(messageId=");
        sb.append(messageId);
        sb.append(", generationId=");
        sb.append(generationId);
        sb.append(", sender=");
        HashUtils.appendStrings(sb, sender, ", subject=", subject, ", date=");
        sb.append(date);
        sb.append(", attachmentNames=");
        sb.append(attachmentNames);
        sb.append(", attachmentIds=");
        sb.append(attachmentIds);
        sb.append(", importedAt=");
        sb.append(importedAt);
        sb.append(", configCount=");
        sb.append(configCount);
        sb.append(')');
        return sb.toString();
    }
}
