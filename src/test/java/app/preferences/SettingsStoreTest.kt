/*
 * Saves mail credentials through SettingsStore, loads them back, and inspects the raw
 * shared-preferences file to check that neither the key nor the password appears in plain form. It
 * also checks that a blank password and clear() both make loading return null.
 */
package app.preferences

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Mail credentials stored and loaded through SettingsStore's encrypted preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStoreTest {
    @Test
    fun credentialsStoredEncryptedAndLoaded() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = SettingsStore(context)
        // A fresh store has no credentials.
        assertNull(store.loadCredentials())

        store.saveCredentials(MailCredentials("user@example.com", "secret"))
        assertEquals(MailCredentials("user@example.com", "secret"), store.loadCredentials())
        // The file holds neither the name nor the value in the clear.
        val raw = context.getSharedPreferences("obnovik_secure_prefs", 0).all
        // The assertions check the raw map directly: the plain key name is absent and no stored
        // value equals the password.
        assertNotEquals(true, raw.containsKey("mail_email"))
        assertNotEquals(true, raw.values.any { it == "secret" })

        // A password of only a space is saved but loads as null, the same as no credentials.
        store.saveCredentials(MailCredentials("user@example.com", " "))
        assertNull(store.loadCredentials())
        store.clear()
        assertNull(store.loadCredentials())
    }
}
