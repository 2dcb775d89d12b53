package app.vpn.profile

import app.connect.StateMapper
import app.connect.VpnConfigStore
import app.core.LogExporter
import app.dispatch.LambdaDispatcher2
import app.preferences.PreferencesRepository
import app.vpn.ConfigResult
import app.vpn2.ConfigImporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SyncRepository(
    val client: MailClient,
    val parser: ProfileParser,
    val configStore: ConfigImporter,
    val dispatchers: VpnConfigStore,
    val contextHolder: StateMapper,
    val settings: PreferencesRepository,
    logExporter: LogExporter,
) {
    companion object {
        /**
         * Forced sync always re-imports and takes the wipe path.
         */
        suspend fun syncForced(repo: SyncRepository): ConfigResult = repo.sync(force = true, wipe = true, progress = LambdaDispatcher2(26))
    }

    suspend fun fetchEndpoint(): DownloadedEndpointSet? {
        val account = settings.flow.first()
        // With no account set, this returns null without touching the network.
        if (account.gmailAccount.isNullOrBlank()) return null
        return try {
            withContext(Dispatchers.IO) { MailSearcher(client).downloadEndpoint(parser) }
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
        progress: LambdaDispatcher2,
    ): ConfigResult {
        val account = settings.flow.first()
        // Returns before any logging or mail access when no account is configured.
        if (account.gmailAccount.isNullOrBlank()) return ConfigResult.SyncSkipped
        LogExporter.logInfo("[GMAIL] Sync started (force=$force, wipe=$wipe), account=${account.gmailAccount}")
        // Mail I/O and the import run on Dispatchers.IO.
        return withContext(Dispatchers.IO) {
            ImportSyncCoroutine(progress, this@SyncRepository, force, account, wipe)(MailSearcher(client))
        }
    }
}
