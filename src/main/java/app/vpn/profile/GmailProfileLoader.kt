package app.vpn.profile

import app.core.LogExporter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Loads the profiles of the newest profile message in the mailbox (MailSearcher.downloadEndpoint), trying again
 * every intervalMs until timeoutMs has passed; progress lines go to onLog. One load runs at a time. A refused login
 * (MailException) ends it at once; the last other failure is thrown when the time is up. ProfileLoadContinuation is the
 * frame of load.
 */
class GmailProfileLoader(
    private val client: MailClient,
    private val parser: ProfileParser,
) {
    private val mutex = Mutex()

    suspend fun load(onLog: ((String) -> Any?)?, timeoutMs: Long, intervalMs: Long): List<ExtractedProfile> =
        mutex.withLock { loadLocked(onLog, timeoutMs, intervalMs) }

    private suspend fun loadLocked(onLog: ((String) -> Any?)?, timeoutMs: Long, intervalMs: Long): List<ExtractedProfile> {
        val startedAt = System.currentTimeMillis()
        var attempt = 0
        while (true) {
            attempt++
            try {
                val set = withContext(Dispatchers.IO) { client.openSearcher().use { it.downloadEndpoint(parser) } }
                val messageId: String = set.message.messageId
                @Suppress("UNCHECKED_CAST")
                val profiles = set.profiles as List<ExtractedProfile>
                onLog?.invoke("${profiles.size} profiles from message $messageId (attempt $attempt)")
                return profiles
            } catch (e: CancellationException) {
                throw e
            } catch (e: MailException) {
                throw e
            } catch (e: Exception) {
                val elapsed = System.currentTimeMillis() - startedAt
                LogExporter.logWarning("[GMAIL] Profile load attempt $attempt failed: ${e.javaClass.simpleName}: ${e.message}")
                if (elapsed + intervalMs > timeoutMs) throw e
                onLog?.invoke("no profiles yet (attempt $attempt), next look in ${intervalMs / 1000} s")
            }
            delay(intervalMs)
        }
    }
}
