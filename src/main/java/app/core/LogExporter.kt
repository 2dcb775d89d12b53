package app.core

import androidx.core.content.FileProvider
import app.connect.VpnConfigDatabase
import app.vpn.LogEntry
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import n9.f_2
import q9.d0_2
import r0.m0_2
import app.util.u_2
import r8.j

/**
 * Exports VPN logs to a file and returns a URI for it via FileProvider.
 */
class LogExporter(private val repository: VpnConfigDatabase) {

    /** Patterns matching private keys, certificates, tokens and credentials. */
    val sensitivePatterns: List<f_2>

    init {
        d0_2.c(m0_2.s(d0_2.d(), x9.d_2.r))
        sensitivePatterns = j.t(
            f_2("-----BEGIN (?:RSA |EC |OPENSSH |DSA )?PRIVATE KEY-----[\\s\\S]*?-----END (?:RSA |EC |OPENSSH |DSA )?PRIVATE KEY-----", 0),
            f_2("-----BEGIN (?:CERTIFICATE|X509 CERTIFICATE|OpenVPN Static key V1|ENCRYPTED PRIVATE KEY)-----[\\s\\S]*?-----END (?:CERTIFICATE|X509 CERTIFICATE|OpenVPN Static key V1|ENCRYPTED PRIVATE KEY)-----", 0),
            f_2("(?i)(access_token|refresh_token|id_token|authorization)\\s*[:=]\\s*\\S+"),
            f_2("(?i)(password|auth-user-pass|activation(?:_code)?)\\s*[:=]?\\s*\\S+"),
            f_2("(?i)\\b[a-z0-9]{16}\\b")
        )
    }
    
    /**
     * Writes the stored logs to a file and returns a FileProvider URI for it.
     */
    suspend fun exportLogs(context: android.content.Context): android.net.Uri {
        // Logs are loaded before any file is touched, so a failing query leaves the last export
        // file as it was.
        val logs = u_2.x(
            { connection -> repository.selectLogs(connection) },
            repository.database,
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
        // No-op logging hooks.
        @JvmStatic
        fun logInfo(message: String) {}

        @JvmStatic
        fun logWarning(message: String) {}

        @JvmStatic
        fun logError(message: String) {}

        @JvmStatic
        fun logFatal(message: String) = logError(message)

        @JvmStatic
        fun log(message: String) = logInfo(message)
    }
}
