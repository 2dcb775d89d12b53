package app.vpn.profile

import androidx.test.core.app.ApplicationProvider
import app.vpn.AuthExpired
import app.vpn.ErrorResult
import app.vpn.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.mail.StandInMailbox

/**
 * DRAFT (helper C): the mail sync against the stand-in mailbox. Needs area A's classes compiled; the two
 * marked lines must use what area A gives SettingsStore / PreferencesRepository for storing the account.
 */
@RunWith(RobolectricTestRunner::class)
class MailSyncTest {
    private lateinit var box: StandInMailbox

    @Before
    fun setUp() {
        box = StandInMailbox.start(0)
    }

    @After
    fun tearDown() = box.close()

    /** The app's objects as the app's DI module joins them (LambdaDispatcher2 kind 24 module). */
    private fun repository(password: String = StandInMailbox.PASSWORD): Pair<SyncRepository, app.connect.StateMapper> {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val koin = org.koin.core.context.GlobalContext.get()
        val settingsStore = koin.get<app.preferences.SettingsStore>()
        val prefs = koin.get<app.preferences.PreferencesRepository>()
        runBlocking {
            settingsStore.saveCredentials(StandInMailbox.EMAIL, password)      // TODO area A's name
            prefs.setGmailAccount(StandInMailbox.EMAIL)                         // TODO area A's name (gmail_account)
        }
        return koin.get<SyncRepository>() to koin.get<app.connect.StateMapper>()
    }

    @Test
    fun syncImportsNewestMessageThenReportsUpToDate() = runBlocking {
        box.deliverProfiles("older@obnovik.test")
        box.deliverProfiles("newest@obnovik.test")
        val (repo, db) = repository()

        val first = repo.sync(force = false, wipe = false, progress = app.dispatch.LambdaDispatcher2(26)) as SuccessResult
        assertTrue(first.isNewMessage)
        assertEquals("newest@obnovik.test", first.message!!.messageId)
        // two .ovpn profiles and one SoftEther endpoint, all valid as ConfigImporter rules them
        assertEquals(3, first.importedConfigs)
        val stored = db.getProfilesByGeneration(first.message!!.generationId)
        assertEquals(setOf("local-udp.ovpn", "local-tcp.ovpn", "01_LO_127.0.0.1_5555_se.ovpn"), stored.map { it.filename }.toSet())
        assertTrue(stored.all { it.remoteHost == "127.0.0.1" && it.lastFailureReason == null })

        val second = repo.sync(force = false, wipe = false, progress = app.dispatch.LambdaDispatcher2(26)) as SuccessResult
        assertFalse(second.isNewMessage)
        assertEquals(3, second.totalConfigs)
    }

    @Test
    fun wrongPasswordGivesAuthExpired() = runBlocking {
        box.deliverProfiles("newest@obnovik.test")
        val (repo, _) = repository(password = "wrong")
        assertTrue(repo.sync(false, false, app.dispatch.LambdaDispatcher2(26)) is AuthExpired)
    }

    @Test
    fun corruptedZipGivesErrorResult() = runBlocking {
        box.deliver("broken@obnovik.test", "VPN profiles",
            mapOf("profiles.zip" to StandInMailbox.profilesZip().copyOf(40)))
        val (repo, _) = repository()
        val result = repo.sync(false, false, app.dispatch.LambdaDispatcher2(26)) as ErrorResult
        assertEquals("ZIP archive 'profiles.zip' is corrupted", result.message)
    }
}
