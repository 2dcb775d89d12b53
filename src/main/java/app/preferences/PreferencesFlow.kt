package app.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The settings as the DataStore holds them: each stored preferences snapshot mapped to AppSettings,
 * one key of PrefKeys per field; a key never written gives the field's default.
 */
class PreferencesFlow(private val data: Flow<Preferences>, private val kind: Int = 0) : Flow<AppSettings> {

    override suspend fun collect(collector: FlowCollector<AppSettings>) {
        data.collect { preferences -> collector.emit(toSettings(preferences)) }
    }

    companion object {
        /** The probe timeout used when none is set (also ConnectionManager's when it is given no settings). */
        const val DEFAULT_TIMEOUT_SECONDS = 30
        const val DEFAULT_PING_ATTEMPTS = 3

        @JvmStatic
        fun toSettings(preferences: Preferences): AppSettings {
            fun <T> read(key: datastore.PreferenceKey): T? {
                @Suppress("UNCHECKED_CAST")
                return preferences[key.key] as T?
            }
            fun flag(key: datastore.PreferenceKey, default: Boolean): Boolean = read<Boolean>(key) ?: default
            return AppSettings(
                read<String>(PrefKeys.gmailAccountKey),
                read<Int>(PrefKeys.timeoutSecondsKey) ?: DEFAULT_TIMEOUT_SECONDS,
                read<Int>(PrefKeys.pingAttemptsKey) ?: DEFAULT_PING_ATTEMPTS,
                flag(PrefKeys.autoTestNewKey, true),
                flag(PrefKeys.retestFailedKey, false),
                flag(PrefKeys.autoSwitchKey, true),
                flag(PrefKeys.autoReconnectKey, true),
                flag(PrefKeys.preferUdpKey, true),
                flag(PrefKeys.detailedLogsKey, false),
                // The diagnostics screen shows logging on until it is switched off.
                flag(PrefKeys.logsEnabledKey, true),
                flag(PrefKeys.onboardingDoneKey, false),
                flag(PrefKeys.activationDoneKey, false),
                flag(PrefKeys.vpnPermissionRequestedKey, false),
                flag(PrefKeys.initialFreeTimeGrantedKey, false),
                flag(PrefKeys.initialGiftNotificationSentKey, false),
                read<Long>(PrefKeys.vpnAccessExpiresAtKey),
                read<Long>(PrefKeys.vpnAccessRemainingMillisKey),
                read<String>(PrefKeys.currentGenerationKey),
                read<Long>(PrefKeys.lastSyncAtKey),
                read<Long>(PrefKeys.lastFullTestAtKey),
                read<Long>(PrefKeys.lastSuccessfulConfigKey),
            )
        }
    }
}
