/*
 * Checks the mailbox for the newest message that carries configurations and, when that message is
 * new or the run is forced, downloads its attachments, parses them into profiles, imports them and
 * records the message with the resulting generation id. Otherwise it only refreshes the stored
 * timestamp and counts the configurations already stored for the account's current generation.
 * Mail, download and parse failures become results instead of exceptions: a MailException becomes
 * AuthExpired and any other exception becomes ErrorResult. A progress step is reported before each
 * network or parse stage. The repository supplies the DAOs, parser, importer and settings, and the
 * account supplies the generation id used on the up-to-date path.
 */
package app.vpn.profile

import app.util.u_2
import app.connect.VpnConfigQuery
import app.core.LogExporter
import app.dispatch.NonCapturingLambda
import app.dispatch.SwitchLambda
import app.preferences.AppSettings
import app.progress.ProgressReporter
import app.vpn.AuthExpired
import app.vpn.ConfigResult
import app.vpn.ErrorResult
import app.vpn.GmailMessageInfo
import app.vpn.SuccessResult

internal class ImportSyncCoroutine(
    private val progress: ProgressReporter,
    private val repository: SyncRepository,
    private val force: Boolean,
    private val account: AppSettings,
    private val wipe: Boolean,
) : suspend (MailSearcher) -> ConfigResult {
    override suspend fun invoke(searcher: MailSearcher): ConfigResult {
        progress.report("\u041e\u0442\u043f\u0440\u0430\u0432\u043b\u044f\u044e \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430 \u043f\u043e\u0447\u0442\u043e\u0432\u044b\u0439 \u0441\u0435\u0440\u0432\u0435\u0440\u2026")
        val latest = try {
            // The MailException handler is listed first, so it takes precedence over the general
            // Exception handler that follows.
            searcher.findLatestConfig()
        } catch (e: MailException) {
            LogExporter.logWarning("[GMAIL] Auth error: ${e.message}")
            return AuthExpired(e.message ?: "\u041d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u043f\u043e\u0447\u0442\u0430 \u0438\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c")
        } catch (e: Exception) {
            LogExporter.logWarning("[GMAIL] Sync error: ${e.javaClass.simpleName}: ${e.message}")
            return ErrorResult(e.message ?: "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0438\u043d\u0445\u0440\u043e\u043d\u0438\u0437\u0430\u0446\u0438\u0438 \u043f\u043e\u0447\u0442\u044b")
        }

        val info = latest.info
        // A missing stored record comes back as null, so prev?.messageId is null and differs from
        // any real message id, which makes a first run always import.
        val prev = u_2.x(NonCapturingLambda(14), repository.gmailMessageDao.database, true, false) as GmailMessageInfo?

        // New message or forced run: download and import its attachments
        if (force || prev?.messageId != info.messageId) {
            progress.report("\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u044e \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0438\u0437 \u043f\u0438\u0441\u044c\u043c\u0430\u2026")
            val raw = try {
                searcher.downloadAttachments(latest.folderName, latest.uid)
            } catch (e: MailException) {
                return AuthExpired(e.message ?: "\u041d\u0435\u0432\u0435\u0440\u043d\u0430\u044f \u043f\u043e\u0447\u0442\u0430 \u0438\u043b\u0438 \u043f\u0430\u0440\u043e\u043b\u044c")
            } catch (e: Exception) {
                LogExporter.logWarning("[GMAIL] Attachment download failed: ${e.javaClass.simpleName}: ${e.message}")
                return ErrorResult("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u0432\u043b\u043e\u0436\u0435\u043d\u0438\u044f: ${e.message}")
            }

            progress.report("\u0414\u0435\u043a\u043e\u0434\u0438\u0440\u0443\u044e \u0430\u0440\u0445\u0438\u0432 \u0441 \u043a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044f\u043c\u0438\u2026")
            val profiles = try {
                repository.parser.parseAttachments(raw)
            } catch (e: ProfileParseException) {
                LogExporter.logWarning("[GMAIL] ${e.message ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u0442\u044c \u0430\u0440\u0445\u0438\u0432 \u0441 \u043a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044f\u043c\u0438"}")
                return ErrorResult(e.message ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0440\u0430\u0437\u043e\u0431\u0440\u0430\u0442\u044c \u0430\u0440\u0445\u0438\u0432 \u0441 \u043a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u044f\u043c\u0438")
            }

            // Returning here happens before the message record is written, so the stored messageId
            // stays unchanged and the next unforced run tries this message again. The same holds
            // for the download and parse failures above.
            if (profiles.isEmpty()) {
                return ErrorResult("\u0412 \u043f\u0438\u0441\u044c\u043c\u0435 \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e \u043a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0439")
            }

            progress.report("\u0418\u043c\u043f\u043e\u0440\u0442\u0438\u0440\u0443\u044e \u043a\u043e\u043d\u0444\u0438\u0433\u0443\u0440\u0430\u0446\u0438\u0438\u2026")
            // The wipe flag alone is not enough: replaceEndpoints is chosen only when wipe is set
            // and at least one parsed profile has a non-null softEther. Otherwise parseConfigs
            // runs even with wipe true.
            val result = if (wipe && profiles.any { it.softEther != null }) {
                repository.configImporter.replaceEndpoints(info, profiles, emptyList())
            } else {
                // Exceptions thrown by the importer are not caught in this method and propagate to
                // the caller.
                repository.configImporter.parseConfigs(info, profiles)
            }

            // The record is saved only after the import, so it carries the new generation id and
            // inserted count. Those values are what the next run compares against.
            val updated = info.copy(
                generationId = result.generationId,
                configCount = result.inserted,
            )
            u_2.x(SwitchLambda(4, repository.gmailMessageDao, updated), repository.gmailMessageDao.database, false, true)
            // The timestamp is written on both paths, so it advances whether or not anything was
            // imported.
            repository.settings.writeLong(System.currentTimeMillis())

            LogExporter.logInfo(
                "[GMAIL] Import completed: ${result.inserted} configs " +
                    "(duplicates skipped: ${result.duplicates}, invalid: ${result.invalid})",
            )

            // The count is read back for the new generation id and reported separately from
            // result.inserted, which counts only what this import added.
            val stored = (u_2.x(VpnConfigQuery(result.generationId, 2), repository.vpnConfigDao.scope, true, false) as Number).toInt()
            return SuccessResult(updated, true, result.inserted, stored)
        }

        repository.settings.writeLong(System.currentTimeMillis())
        val generationId = account.currentGenerationId
        // With no current generation id, the stored count is reported as 0 instead of being
        // queried.
        val stored = if (generationId != null) {
            (u_2.x(VpnConfigQuery(generationId, 2), repository.vpnConfigDao.scope, true, false) as Number).toInt()
        } else {
            0
        }
        LogExporter.logInfo("[GMAIL] List is up to date (message ${latest.info.messageId})")
        // The fresh latest.info is returned with the false flag and 0 inserted, since nothing was
        // written to the message table on this path.
        return SuccessResult(latest.info, false, 0, stored)
    }
}

// GmailMessageInfo is Java: its copy(generationId, configCount) is the static copy$default.
private fun GmailMessageInfo.copy(generationId: String, configCount: Int): GmailMessageInfo =
    GmailMessageInfo.`copy$default`(this, generationId, configCount)
