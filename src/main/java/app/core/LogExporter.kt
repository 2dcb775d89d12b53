package app.core

import androidx.core.content.FileProvider
import app.connect.LogEntryDao
import app.preferences.DataStoreHolder
import app.preferences.PreferencesFlow
import app.vpn.LogEntry
import app.vpn.LogLevel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import n9.f_2
import q9.d0_2
import r0.m0_2
import app.util.u_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import r8.j

/**
 * Exports VPN logs to a file and returns a URI for it via FileProvider.
 */
class LogExporter(@JvmField val logEntryDao: LogEntryDao) {

    /** Patterns matching private keys, certificates, tokens and credentials. */
    val sensitivePatterns: List<f_2>

    /** Where log entries are written, off the caller's thread. */
    private val scope: CoroutineScope

    /** The logging switch as MainViewModel's settings collector last saw it; null: read the store. */
    @JvmField @Volatile var enabled: Boolean? = null

    /** Entries waiting to be stored, in the order they were logged. */
    private val pending = Channel<LogEntry>(Channel.UNLIMITED)

    init {
        scope = d0_2.c(m0_2.s(d0_2.d(), x9.d_2.r))
        sensitivePatterns = j.t(
            f_2("-----BEGIN (?:RSA |EC |OPENSSH |DSA )?PRIVATE KEY-----[\\s\\S]*?-----END (?:RSA |EC |OPENSSH |DSA )?PRIVATE KEY-----", 0),
            f_2("-----BEGIN (?:CERTIFICATE|X509 CERTIFICATE|OpenVPN Static key V1|ENCRYPTED PRIVATE KEY)-----[\\s\\S]*?-----END (?:CERTIFICATE|X509 CERTIFICATE|OpenVPN Static key V1|ENCRYPTED PRIVATE KEY)-----", 0),
            f_2("(?i)(access_token|refresh_token|id_token|authorization)\\s*[:=]\\s*\\S+"),
            f_2("(?i)(password|auth-user-pass|activation(?:_code)?)\\s*[:=]?\\s*\\S+"),
            f_2("(?i)\\b[a-z0-9]{16}\\b")
        )
        scope.launch {
            for (entry in pending) {
                val store = DataStoreHolder.dataStoreSingleton.d
                val enabled = this@LogExporter.enabled ?: (store == null || PreferencesFlow(store.data).first().logsEnabled)
                if (enabled) {
                    logEntryDao.insert(entry)
                }
            }
        }
        current = this
    }

    /** Each sensitive match in the message is replaced by "***". */
    fun redact(message: String): String =
        sensitivePatterns.fold(message) { text, pattern -> pattern.p.matcher(text).replaceAll("***") }

    /**
     * Stores one entry, redacted, unless logging is switched off (logs_enabled; on until the
     * diagnostics switch turns it off, and on while the settings store is not open yet).
     */
    fun write(level: LogLevel, message: String) {
        pending.trySend(LogEntry(0L, System.currentTimeMillis(), level, redact(message)))
    }
    
    /**
     * Writes the stored logs to a file and returns a FileProvider URI for it.
     */
    suspend fun exportLogs(context: android.content.Context): android.net.Uri {
        // Logs are loaded before any file is touched, so a failing query leaves the last export
        // file as it was.
        val logs = u_2.x(
            { connection -> logEntryDao.selectLogs(connection) },
            logEntryDao.database,
            true,
            false
        ) as List<LogEntry>

        val logsDir = File(context.filesDir, "logs")
        logsDir.mkdirs()
        
        // The file name is fixed, so each export replaces the previous file instead of adding
        // another.
        val logFile = File(logsDir, "samplenet_logs.txt")
        
        // use closes the writer even when a write throws. In that case the file may be left partly
        // written.
        logFile.bufferedWriter().use { writer ->
            writer.write("SAMPLENET logs - ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())}\n")
            writer.write("Version: ${context.packageManager.getPackageInfo(context.packageName, 0).longVersionCode}\n")
            writer.write("=" .repeat(60) + "\n\n")
            
            // With no entries, the file still gets the header lines.
            logs.forEach { entry ->
                val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    .format(Date(entry.timestamp))
                writer.write("$time [${entry.level}] ${entry.message}\n")
            }
        }
        
        // URI for sharing the file through the FileProvider
        return FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", logFile)
    }
    
    companion object {
        /** The exporter the container built; the static log hooks write through it. */
        @Volatile
        private var current: LogExporter? = null

        @JvmStatic
        fun logInfo(message: String) {
            current?.write(LogLevel.INFO, message)
        }

        @JvmStatic
        fun logWarning(message: String) {
            current?.write(LogLevel.WARN, message)
        }

        @JvmStatic
        fun logError(message: String) {
            current?.write(LogLevel.ERROR, message)
        }

        @JvmStatic
        fun logFatal(message: String) = logError(message)

        @JvmStatic
        fun log(message: String) = logInfo(message)
    }
}
