/*
 * Runs SyncRepository from the container against a fresh GreenMail mailbox per test. account()
 * stores the box's credentials in SettingsStore and the account name in the DataStore. sync() runs
 * one blocking sync and returns its ConfigResult. The tests cover importing the newest message and
 * then seeing it as already known, skipping with no account, a wrong password, and a truncated
 * zip. tearDown clears the stored account, because the DataStore lives for the whole process.
 */
package app.vpn.profile

import app.AppTest
import app.connect.VpnConfigDao
import app.dispatch.NonCapturingLambda
import app.preferences.DataStoreHolder
import app.preferences.MailCredentials
import app.preferences.SettingsStore
import app.vpn.AuthExpired
import app.vpn.ConfigResult
import app.vpn.ErrorResult
import app.vpn.SuccessResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.mail.StandInMailbox

/** The mail sync through the container-built SyncRepository against its own GreenMail mailbox. */
@RunWith(RobolectricTestRunner::class)
class MailSyncTest : AppTest() {
    private lateinit var box: StandInMailbox
    private val repo get() = koin.get<SyncRepository>()

    @Before
    fun setUp() {
        RuntimeEnvironment.getApplication()
        box = StandInMailbox.start(0)
    }

    @After
    fun tearDown() {
        // The DataStore is one per process: leave no account behind for other tests.
        runBlocking { DataStoreHolder.getDataStore2(RuntimeEnvironment.getApplication()).edit(SearchSuspendLambda(null, null, 2)) }
        // The check lets tearDown run even if setUp failed before the mailbox was assigned.
        if (::box.isInitialized) box.close()
    }

    /** The account as the app stores it: credentials in SettingsStore, gmail_account (SearchSuspendLambda kind 2). */
    private fun account(email: String?, password: String = StandInMailbox.PASSWORD) = runBlocking {
        // The stored login is always the mailbox's address; only the password varies, while the
        // email argument sets the stored account.
        koin.get<SettingsStore>().saveCredentials(MailCredentials(StandInMailbox.EMAIL, password))
        DataStoreHolder.getDataStore2(RuntimeEnvironment.getApplication()).edit(SearchSuspendLambda(email, null, 2))
    }

    private fun sync(): ConfigResult = runBlocking { repo.sync(false, false, NonCapturingLambda(26)) }

    @Test(timeout = 120_000)
    fun syncImportsNewestMessageThenReportsUpToDate() {
        box.deliverProfiles("older@obnovik.test")
        box.deliverProfiles("newest@obnovik.test")
        account(StandInMailbox.EMAIL)
        // Of two delivered messages, only the newest is imported, giving three configs.
        val first = sync() as SuccessResult
        assertTrue(first.isNewMessage)
        assertEquals("newest@obnovik.test", first.message!!.messageId)
        assertEquals(3, first.importedConfigs)
        val stored = runBlocking { koin.get<VpnConfigDao>().getProfilesByGeneration(first.message!!.generationId!!) }
        assertEquals(setOf("local-udp.ovpn", "local-tcp.ovpn", "01_LO_127.0.0.1_5555_se.ovpn"), stored.map { it.filename }.toSet())
        // Every imported endpoint points at loopback and has no failure recorded.
        assertTrue(stored.all { it.remoteHost == "127.0.0.1" && it.lastFailureReason == null })

        // A second sync finds the same newest message and reports it as not new.
        val second = sync() as SuccessResult
        assertFalse(second.isNewMessage)
        assertEquals("newest@obnovik.test", second.message!!.messageId)
    }

    @Test(timeout = 120_000)
    fun noAccountSkipsAndWrongPasswordGivesAuthExpired() {
        box.deliverProfiles("newest@obnovik.test")
        account(null)
        // With no account stored, sync returns the shared SyncSkipped object.
        assertSame(ConfigResult.SyncSkipped, sync())
        account(StandInMailbox.EMAIL, password = "wrong")
        // A wrong password gives AuthExpired rather than an error result.
        assertTrue(sync() is AuthExpired)
    }

    @Test(timeout = 120_000)
    fun corruptedZipGivesErrorResult() {
        // The attachment is cut to its first 40 bytes, which sync reports as a corrupted archive
        // named by its file name.
        box.deliver("broken@obnovik.test", "VPN profiles", mapOf("profiles.zip" to StandInMailbox.profilesZip().copyOf(40)))
        account(StandInMailbox.EMAIL)
        assertEquals("ZIP archive 'profiles.zip' is corrupted", (sync() as ErrorResult).message)
    }
}
