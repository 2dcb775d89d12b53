/*
 * Declares one PreferenceKey for each AppSettings field, 21 in all, in the same order as the
 * fields, each built from a fixed string name. Several names differ from the field they pair with:
 * onboarding_done for onboardingCompleted, activation_done for activationCompleted,
 * current_generation for currentGenerationId and last_successful_config for
 * lastSuccessfulConfigId, so trace a setting by its string rather than by the field name.
 */
package app.preferences;

import datastore.PreferenceKey;

/**
 * The mail login read by PreferencesJob uses its own SharedPreferences names, mail_email and
 * mail_password, which are not among these keys.
 */
public abstract class PrefKeys {
    /**
     * The string is what identifies the key, so renaming one makes it refer to a different entry
     * than before.
     */
    public static final PreferenceKey gmailAccountKey = new PreferenceKey("gmail_account");
    public static final PreferenceKey timeoutSecondsKey = new PreferenceKey("timeout_seconds");
    public static final PreferenceKey pingAttemptsKey = new PreferenceKey("ping_attempts");
    public static final PreferenceKey autoTestNewKey = new PreferenceKey("auto_test_new");
    public static final PreferenceKey retestFailedKey = new PreferenceKey("retest_failed");
    public static final PreferenceKey autoSwitchKey = new PreferenceKey("auto_switch");
    public static final PreferenceKey autoReconnectKey = new PreferenceKey("auto_reconnect");
    public static final PreferenceKey preferUdpKey = new PreferenceKey("prefer_udp");
    public static final PreferenceKey detailedLogsKey = new PreferenceKey("detailed_logs");
    public static final PreferenceKey logsEnabledKey = new PreferenceKey("logs_enabled");
    public static final PreferenceKey onboardingDoneKey = new PreferenceKey("onboarding_done");
    public static final PreferenceKey activationDoneKey = new PreferenceKey("activation_done");
    public static final PreferenceKey vpnPermissionRequestedKey = new PreferenceKey("vpn_permission_requested");
    public static final PreferenceKey initialFreeTimeGrantedKey = new PreferenceKey("initial_free_time_granted");
    public static final PreferenceKey initialGiftNotificationSentKey = new PreferenceKey("initial_gift_notification_sent");
    public static final PreferenceKey vpnAccessExpiresAtKey = new PreferenceKey("vpn_access_expires_at");
    public static final PreferenceKey vpnAccessRemainingMillisKey = new PreferenceKey("vpn_access_remaining_millis");
    public static final PreferenceKey currentGenerationKey = new PreferenceKey("current_generation");
    public static final PreferenceKey lastSyncAtKey = new PreferenceKey("last_sync_at");
    public static final PreferenceKey lastFullTestAtKey = new PreferenceKey("last_full_test_at");
    public static final PreferenceKey lastSuccessfulConfigKey = new PreferenceKey("last_successful_config");
}
