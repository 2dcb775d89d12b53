package app.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The suspending side of SettingsStore: each call runs one PreferencesJob of the store on the IO
 * dispatcher, since the encrypted preferences decrypt on every read. HandleContinuation is the
 * frame of handle.
 */
abstract class PreferencesLoader {

    /** The stored mail account (PreferencesJob 1): none unless both parts are present and non-blank. */
    suspend fun handle(unused: Any?): Any? = run(1)

    suspend fun loadCredentials(): MailCredentials? = handle(null) as MailCredentials?

    /** Stores the mail account the mailbox login uses. */
    suspend fun saveCredentials(credentials: MailCredentials) {
        withContext(Dispatchers.IO) {
            preferences().edit()
                .putString("mail_email", credentials.email)
                .putString("mail_password", credentials.password)
                .apply()
        }
    }

    /** Removes everything the store holds (PreferencesJob 0). */
    suspend fun clear() {
        run(0)
    }

    private fun preferences(): SharedPreferences = (this as SettingsStore).`prefs$delegate`.value as SharedPreferences

    private suspend fun run(variant: Int): Any? = withContext(Dispatchers.IO) {
        val scope = q9.d0_2.Scope(this)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            PreferencesJob(this@PreferencesLoader as SettingsStore, null, variant).invoke(scope, u8.c_2.of(continuation))
        }
    }
}
