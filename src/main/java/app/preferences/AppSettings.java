/*
 * Immutable snapshot of the app's stored settings: a constructor taking all 21 values in field
 * order, plus equals, hashCode and toString built over exactly those same 21 fields. Seven fields
 * are references that may be null: two strings and five Long values; the rest are primitives that
 * always hold a value. Because equals and hashCode cover the same fields, two snapshots built from
 * identical values compare equal and hash alike. Adding a field means extending the constructor,
 * equals, hashCode and toString together, or equal objects could hash differently.
 */
package app.preferences;

import app.result.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
    /**
     * May be null; equals and hashCode both accept a null account, hashing it as 0, and toString
     * prints it as null.
     */
    public final String gmailAccount;
    /**
     * No range check is made here, so zero or negative values pass through unchanged.
     */
    public final int timeoutSeconds;
    public final int pingAttempts;
    public final boolean autoTestNewConfigs;
    public final boolean retestFailedConfigs;
    public final boolean autoSwitch;
    public final boolean autoReconnect;
    public final boolean preferUdp;
    public final boolean detailedLogs;
    public final boolean logsEnabled;
    public final boolean onboardingCompleted;
    public final boolean activationCompleted;
    public final boolean vpnPermissionRequested;
    public final boolean initialFreeTimeGranted;
    public final boolean initialGiftNotificationSent;
    /**
     * Boxed Long, so null is a value distinct from 0L; the same holds for the four Long fields
     * below.
     */
    public final Long vpnAccessExpiresAt;
    public final Long vpnAccessRemainingMillis;
    public final String currentGenerationId;
    public final Long lastSyncAt;
    public final Long lastFullTestAt;
    public final Long lastSuccessfulConfigId;

    /**
     * Takes every field positionally in declaration order and checks nothing, unlike
     * MailCredentials; swapping two adjacent boolean arguments compiles without error and silently
     * swaps the two settings.
     */
    public AppSettings(String gmailAccount, int timeoutSeconds, int pingAttempts, boolean autoTestNewConfigs, boolean retestFailedConfigs, boolean autoSwitch, boolean autoReconnect, boolean preferUdp, boolean detailedLogs, boolean logsEnabled, boolean onboardingCompleted, boolean activationCompleted, boolean vpnPermissionRequested, boolean initialFreeTimeGranted, boolean initialGiftNotificationSent, Long vpnAccessExpiresAt, Long vpnAccessRemainingMillis, String currentGenerationId, Long lastSyncAt, Long lastFullTestAt, Long lastSuccessfulConfigId) {
        this.gmailAccount = gmailAccount;
        this.timeoutSeconds = timeoutSeconds;
        this.pingAttempts = pingAttempts;
        this.autoTestNewConfigs = autoTestNewConfigs;
        this.retestFailedConfigs = retestFailedConfigs;
        this.autoSwitch = autoSwitch;
        this.autoReconnect = autoReconnect;
        this.preferUdp = preferUdp;
        this.detailedLogs = detailedLogs;
        this.logsEnabled = logsEnabled;
        this.onboardingCompleted = onboardingCompleted;
        this.activationCompleted = activationCompleted;
        this.vpnPermissionRequested = vpnPermissionRequested;
        this.initialFreeTimeGranted = initialFreeTimeGranted;
        this.initialGiftNotificationSent = initialGiftNotificationSent;
        this.vpnAccessExpiresAt = vpnAccessExpiresAt;
        this.vpnAccessRemainingMillis = vpnAccessRemainingMillis;
        this.currentGenerationId = currentGenerationId;
        this.lastSyncAt = lastSyncAt;
        this.lastFullTestAt = lastFullTestAt;
        this.lastSuccessfulConfigId = lastSuccessfulConfigId;
    }

    public final int getPingAttempts() {
        return this.pingAttempts;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity shortcut before comparing all 21 fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) obj;
        // Primitives compare with ==, references through Intrinsics.areEqual, which is null-safe:
        // two nulls are equal, null against a value is not.
        return Intrinsics.areEqual(this.gmailAccount, appSettings.gmailAccount) && this.timeoutSeconds == appSettings.timeoutSeconds && this.pingAttempts == appSettings.pingAttempts && this.autoTestNewConfigs == appSettings.autoTestNewConfigs && this.retestFailedConfigs == appSettings.retestFailedConfigs && this.autoSwitch == appSettings.autoSwitch && this.autoReconnect == appSettings.autoReconnect && this.preferUdp == appSettings.preferUdp && this.detailedLogs == appSettings.detailedLogs && this.logsEnabled == appSettings.logsEnabled && this.onboardingCompleted == appSettings.onboardingCompleted && this.activationCompleted == appSettings.activationCompleted && this.vpnPermissionRequested == appSettings.vpnPermissionRequested && this.initialFreeTimeGranted == appSettings.initialFreeTimeGranted && this.initialGiftNotificationSent == appSettings.initialGiftNotificationSent && Intrinsics.areEqual(this.vpnAccessExpiresAt, appSettings.vpnAccessExpiresAt) && Intrinsics.areEqual(this.vpnAccessRemainingMillis, appSettings.vpnAccessRemainingMillis) && Intrinsics.areEqual(this.currentGenerationId, appSettings.currentGenerationId) && Intrinsics.areEqual(this.lastSyncAt, appSettings.lastSyncAt) && Intrinsics.areEqual(this.lastFullTestAt, appSettings.lastFullTestAt) && Intrinsics.areEqual(this.lastSuccessfulConfigId, appSettings.lastSuccessfulConfigId);
    }

    @Override
    public final int hashCode() {
        String account = this.gmailAccount;
        // Seeds the running hash with the account's hash times 31, or 0 when the account is null;
        // each later step folds one more field into this value in declaration order.
        int accountHash = (account == null ? 0 : account.hashCode()) * 31;
        int hashInt = HashUtils.hashInt(this.timeoutSeconds, accountHash, 31);
        // The nested HashUtils calls pass the running hash through pingAttempts and then the 12
        // booleans, innermost call first, so the nesting order fixes the order in which fields
        // enter the hash.
        int hashBoolean = HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashBoolean(HashUtils.hashInt(this.pingAttempts, hashInt, 31), 31, this.autoTestNewConfigs), 31, this.retestFailedConfigs), 31, this.autoSwitch), 31, this.autoReconnect), 31, this.preferUdp), 31, this.detailedLogs), 31, this.logsEnabled), 31, this.onboardingCompleted), 31, this.activationCompleted), 31, this.vpnPermissionRequested), 31, this.initialFreeTimeGranted), 31, this.initialGiftNotificationSent);
        Long expiresAt = this.vpnAccessExpiresAt;
        // Each nullable field adds its hash or 0, and the sum is multiplied by 31 before the next
        // field; with all six trailing fields null the result is the boolean-stage hash times 31^5
        // = 28629151, wrapping on int overflow.
        int hashCode = (hashBoolean + (expiresAt == null ? 0 : expiresAt.hashCode())) * 31;
        Long remainingMillis = this.vpnAccessRemainingMillis;
        int hashCode2 = (hashCode + (remainingMillis == null ? 0 : remainingMillis.hashCode())) * 31;
        String generationId = this.currentGenerationId;
        int hashCode3 = (hashCode2 + (generationId == null ? 0 : generationId.hashCode())) * 31;
        Long syncAt = this.lastSyncAt;
        int hashCode4 = (hashCode3 + (syncAt == null ? 0 : syncAt.hashCode())) * 31;
        Long fullTestAt = this.lastFullTestAt;
        int hashCode5 = (hashCode4 + (fullTestAt == null ? 0 : fullTestAt.hashCode())) * 31;
        Long successfulConfigId = this.lastSuccessfulConfigId;
        // The last field is added without a further multiply by 31.
        return hashCode5 + (successfulConfigId != null ? successfulConfigId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, gmailAccount included; null references append as the text null.
        StringBuilder sb = new StringBuilder("AppSettings(gmailAccount=");
        sb.append(this.gmailAccount);
        sb.append(", timeoutSeconds=");
        sb.append(this.timeoutSeconds);
        sb.append(", pingAttempts=");
        sb.append(this.pingAttempts);
        sb.append(", autoTestNewConfigs=");
        sb.append(this.autoTestNewConfigs);
        sb.append(", retestFailedConfigs=");
        sb.append(this.retestFailedConfigs);
        sb.append(", autoSwitch=");
        sb.append(this.autoSwitch);
        sb.append(", autoReconnect=");
        sb.append(this.autoReconnect);
        sb.append(", preferUdp=");
        sb.append(this.preferUdp);
        sb.append(", detailedLogs=");
        sb.append(this.detailedLogs);
        sb.append(", logsEnabled=");
        sb.append(this.logsEnabled);
        sb.append(", onboardingCompleted=");
        sb.append(this.onboardingCompleted);
        sb.append(", activationCompleted=");
        sb.append(this.activationCompleted);
        sb.append(", vpnPermissionRequested=");
        sb.append(this.vpnPermissionRequested);
        sb.append(", initialFreeTimeGranted=");
        sb.append(this.initialFreeTimeGranted);
        sb.append(", initialGiftNotificationSent=");
        sb.append(this.initialGiftNotificationSent);
        sb.append(", vpnAccessExpiresAt=");
        sb.append(this.vpnAccessExpiresAt);
        sb.append(", vpnAccessRemainingMillis=");
        sb.append(this.vpnAccessRemainingMillis);
        sb.append(", currentGenerationId=");
        sb.append(this.currentGenerationId);
        sb.append(", lastSyncAt=");
        sb.append(this.lastSyncAt);
        sb.append(", lastFullTestAt=");
        sb.append(this.lastFullTestAt);
        sb.append(", lastSuccessfulConfigId=");
        sb.append(this.lastSuccessfulConfigId);
        sb.append(")");
        return sb.toString();
    }
}
