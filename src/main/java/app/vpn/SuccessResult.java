/*
 * A ConfigResult for a completed import: the mail message it came from, whether that message was
 * new, and two config counts. equals and hashCode use these four fields. The constructor checks
 * nothing, and message may be null.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import app.result.HashUtils;

public final class SuccessResult extends ConfigResult {
    /**
     * A null message contributes 0 to the hash and equals another null under Intrinsics.areEqual.
     */
    @Nullable
    public final GmailMessageInfo message;
    public final boolean isNewMessage;
    public final int importedConfigs;
    public final int totalConfigs;

    public SuccessResult(@Nullable GmailMessageInfo gmailMessageInfo, boolean isNewMessage, int importedConfigs, int totalConfigs) {
        this.message = gmailMessageInfo;
        this.isNewMessage = isNewMessage;
        this.importedConfigs = importedConfigs;
        this.totalConfigs = totalConfigs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuccessResult) {
                SuccessResult successResult = (SuccessResult) other;
                if (Intrinsics.areEqual(this.message, successResult.message) && this.isNewMessage == successResult.isNewMessage && this.importedConfigs == successResult.importedConfigs && this.totalConfigs == successResult.totalConfigs) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GmailMessageInfo gmailMessageInfo = this.message;
        int result = HashUtils.hashBoolean((gmailMessageInfo == null ? 0 : gmailMessageInfo.hashCode()) * 31, 31, this.isNewMessage);
        result = HashUtils.hashInt(this.importedConfigs, result, 31);
        return HashUtils.hashInt(this.totalConfigs, result, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints as Success(...), not under the class name SuccessResult.
        sb.append("Success(");
        sb.append("message=" + this.message + ", ");
        sb.append("isNewMessage=" + this.isNewMessage + ", ");
        sb.append("importedConfigs=" + this.importedConfigs + ", ");
        sb.append("totalConfigs=" + this.totalConfigs + ", ");
        // The error entry is not a field: it is always printed as null and plays no part in equals
        // or hashCode.
        sb.append("error=" + ((String) null) + ")");
        return sb.toString();
    }
}
