/*
 * Provides the two mail-backed entry points: sync runs a full check and import through
 * ImportSyncCoroutine, and fetchEndpoint downloads an endpoint set in the background. Each reads
 * the current settings once and returns early, without contacting the server, when no mail account
 * is set. Both run on the IO dispatcher, and both close the searcher opened by MailClient through
 * use once the work ends.
 */
package app.vpn.profile

import app.connect.GmailMessageDao
import app.connect.VpnConfigDao
import app.core.LogExporter
import app.dispatch.NonCapturingLambda
import app.preferences.PreferencesRepository
import app.progress.ProgressReporter
import app.vpn.AuthExpired
import app.vpn.ConfigResult
import app.vpn.engine.ConfigImporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SyncRepository(
    val client: MailClient,
    val parser: ProfileParser,
    val configImporter: ConfigImporter,
    val gmailMessageDao: GmailMessageDao,
    val vpnConfigDao: VpnConfigDao,
    val settings: PreferencesRepository,
    logExporter: LogExporter,
) {
    companion object {
        /**
         * Both force and wipe are true, so the latest message is imported even if it was already
         * recorded, and replaceEndpoints is chosen when any profile has softEther.
         */
        suspend fun syncForced(repo: SyncRepository): ConfigResult = repo.sync(force = true, wipe = true, progress = NonCapturingLambda(26))
    }

    suspend fun fetchEndpoint(): DownloadedEndpointSet? {
        // first() takes only the current settings snapshot and does not keep watching the flow.
        val account = settings.flow.first()
        if (account.gmailAccount.isNullOrBlank()) return null
        return try {
            withContext(Dispatchers.IO) { client.openSearcher().use { it.downloadEndpoint(parser) } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogExporter.logError("Background endpoint download failed: ${e.javaClass.simpleName}")
            null
        }
    }

    suspend fun sync(
        force: Boolean,
        wipe: Boolean,
        progress: NonCapturingLambda,
    ): ConfigResult {
        val account = settings.flow.first()
        // A null or blank account ends the sync as SyncSkipped before any connection is made.
        if (account.gmailAccount.isNullOrBlank()) return ConfigResult.SyncSkipped
        LogExporter.logInfo("[GMAIL] Sync started (force=$force, wipe=$wipe), account=${account.gmailAccount}")
        return withContext(Dispatchers.IO) {
            // The login happens here: a refused one ends the sync as AuthExpired, as one during the search does.
            val searcher = try {
                // Only MailException is handled. Other failures from openSearcher, such as a
                // MessagingException from connect or from opening INBOX, propagate to the caller
                // of sync.
                client.openSearcher()
            } catch (e: MailException) {
                LogExporter.logWarning("[GMAIL] Auth error: ${e.message}")
                return@withContext AuthExpired(e.message ?: "\u041d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u043f\u043e\u0447\u0442\u0430 \u0438\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c")
            }
            // use closes the searcher whether the import returns or throws. The account passed on
            // is the snapshot read above, so later settings changes do not affect this run.
            searcher.use { ImportSyncCoroutine(ProgressReporter { progress(it) }, this@SyncRepository, force, account, wipe)(it) }
        }
    }
}
