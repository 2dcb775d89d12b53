/*
 * Turns profiles extracted from one mail message into VpnConfig rows stored under a newly named
 * generation, then records that generation in preferences so fetchProfiles can read it back.
 * parseConfigs takes SoftEther entries as they are, while OpenVPN text goes through the line-based
 * parseOpenVpnConfig and then tryResolveRemoteFromProfile, which lets OvpnConfigParser override
 * the first remote. Rows that fail the checks are still stored, with an error message.
 * replaceEndpoints builds a SoftEther-only set keyed by ProfileKeys, adds confirmed old endpoints
 * under keys not yet taken, and passes the whole set to db.replaceAll. Both methods write
 * preferences only after the database call returns, so an exception there leaves the previous
 * generation current.
 */
package app.vpn.engine

import app.connect.VpnConfigDao
import app.core.LogExporter
import app.preferences.PreferencesRepository
import app.vpn.GmailMessageInfo
import app.vpn.VpnConfig
import app.vpn.profile.ExtractedProfile
import app.vpn.engine.ParsedConfig as ParseResult
import config.OvpnConfigParser
import kotlinx.coroutines.flow.first
import java.io.StringReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

/**
 * Imports .ovpn configuration files
 */
class ConfigImporter(
    private val db: VpnConfigDao,
    private val prefs: PreferencesRepository,
    logger: LogExporter
) {
    
    /**
     * Every profile in one call shares a single generationId, and the whole batch is inserted at
     * once after the loop. A new generation is made current even when every row ends up invalid or
     * rejected by the database.
     */
    suspend fun parseConfigs(
        messageInfo: GmailMessageInfo,
        extractedProfiles: List<ExtractedProfile>
    ): ImportResult {
        // Minute precision means two imports started within the same minute get identical
        // generationIds, so their rows share one generation.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val generationId = "Generation ${dateFormat.format(Date())}"
        
        val validProfiles = mutableListOf<VpnConfig>()
        val invalidProfiles = mutableListOf<VpnConfig>()
        
        for (extractedProfile in extractedProfiles) {
            val softEther = extractedProfile.softEther
            val configText = extractedProfile.configText
            
            // SoftEther entries bypass OpenVPN parsing entirely and always count as valid.
            // convertToProfile throws if ProfileKeys cannot build a key, which aborts the whole
            // import before anything is inserted.
            if (softEther != null) {
                validProfiles.add(convertToProfile(generationId, messageInfo.messageId, extractedProfile))
                continue
            }
            
            // Parse OpenVPN config, then let the profile parser refine the first enabled remote
            val parsed = tryResolveRemoteFromProfile(configText, parseOpenVpnConfig(configText))

            val unsupported = parsed.unsupported
            val errors = parsed.errors
            val remoteHost = parsed.remoteHost
            val remotePort = parsed.remotePort
            val proto = parsed.proto
            // The hash is taken from the raw config text, so valid and invalid rows both carry it.
            val hash = OpenVpnConfigKt.configHash(configText)

            // Errors collected by the line parser are never cleared by
            // tryResolveRemoteFromProfile, so a file with a malformed first remote stays invalid
            // even when the profile parser found a good one. A port is never range-checked before
            // this point: "remote h 443" followed by "port 70000" leaves 70000 unless the profile
            // parser supplies an in-range port, and the row then goes to invalidProfiles.
            if (errors.isEmpty() && remoteHost.isNotBlank() && remotePort in 1..65535) {
                validProfiles.add(
                    VpnConfig(
                        generationId = generationId,
                        messageId = messageInfo.messageId,
                        filename = extractedProfile.filename,
                        profileName = parsed.profileName,
                        configHash = hash,
                        configText = configText,
                        remoteHost = remoteHost,
                        remotePort = remotePort,
                        proto = proto,
                        cipher = parsed.cipher,
                        auth = parsed.auth,
                        hasTlsAuth = parsed.hasTlsAuth,
                        hasTlsCrypt = parsed.hasTlsCrypt,
                        hasCa = parsed.hasCa,
                        hasCert = parsed.hasCert,
                        hasKey = parsed.hasKey,
                        hasInlineCerts = parsed.hasInlineCerts,
                        hasAuthUserPass = parsed.hasAuthUserPass,
                        unsupportedDirectives = unsupported.joinToString(","),
                        error = null
                    )
                )
            } else {
                // errors can be empty here when only the port check failed, because a blank host
                // always adds an error during parsing, so a generic message is substituted.
                val errorMessage = errors.joinToString("; ").ifEmpty { "Unable to parse configuration" }
                invalidProfiles.add(
                    VpnConfig(
                        generationId = generationId,
                        messageId = messageInfo.messageId,
                        filename = extractedProfile.filename,
                        profileName = extractedProfile.filename.removeSuffix(".ovpn"),
                        configHash = hash,
                        configText = configText,
                        remoteHost = remoteHost,
                        remotePort = remotePort,
                        proto = proto,
                        cipher = parsed.cipher,
                        auth = parsed.auth,
                        hasTlsAuth = parsed.hasTlsAuth,
                        hasTlsCrypt = parsed.hasTlsCrypt,
                        hasCa = parsed.hasCa,
                        hasCert = parsed.hasCert,
                        hasKey = parsed.hasKey,
                        hasInlineCerts = parsed.hasInlineCerts,
                        hasAuthUserPass = parsed.hasAuthUserPass,
                        unsupportedDirectives = unsupported.joinToString(","),
                        error = errorMessage
                    )
                )
            }
        }
        
        // Insert all profiles
        val allProfiles = invalidProfiles + validProfiles
        // Invalid rows come before valid ones in the list. Each returned id of -1 is counted as a
        // row that was not stored.
        val insertResults = db.insertAll(allProfiles)
        
        // For example, 5 rows with 2 results of -1 give inserted = 3, and the second ImportResult
        // value becomes 5 - 3 = 2.
        val inserted = insertResults.count { it != -1L }
        LogExporter.logWarning("Imported $inserted configs (of ${extractedProfiles.size} extracted, ${invalidProfiles.size} invalid)")
        
        // Update generation
        prefs.setCurrentGeneration(generationId)
        // Stores the current time through writeLong right after switching generations.
        prefs.writeLong(System.currentTimeMillis())
        
        // The third value counts rows that failed parsing, whether or not they were inserted.
        return ImportResult(inserted, allProfiles.size - inserted, invalidProfiles.size, generationId)
    }

    /**
     * Only SoftEther entries from extractedProfiles are used. OpenVPN entries are dropped without
     * being reported in the counts.
     */
    suspend fun replaceEndpoints(
        messageInfo: GmailMessageInfo,
        extractedProfiles: List<ExtractedProfile>,
        confirmedOldEndpoints: List<VpnConfig>
    ): ImportResult {
        // Seconds are included here, unlike parseConfigs, so two replacements a minute apart or
        // more get distinct generationIds.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val generationId = "Generation ${dateFormat.format(Date())}"

        val freshProfiles = extractedProfiles.filter { it.softEther != null }
        // Throws before any database or preference write, so the stored endpoint set stays
        // untouched.
        if (freshProfiles.isEmpty()) {
            throw IllegalArgumentException("Fresh SoftEther endpoint set is empty")
        }

        // Insertion order is kept, so fresh endpoints come first, followed by preserved old ones.
        val merged = LinkedHashMap<String, VpnConfig>()
        convertToProfiles(messageInfo, freshProfiles, generationId).forEach { profile ->
            val key = ProfileKeys.keyForProfile(profile) ?: return@forEach
            // Fresh profiles whose key cannot be built are skipped. For duplicate keys among fresh
            // profiles, the first one wins.
            merged.putIfAbsent(key, profile)
        }

        // Preserve confirmed old endpoints, moving them into the new generation.
        confirmedOldEndpoints.forEach { old ->
            val key = ProfileKeys.keyForProfile(old) ?: return@forEach
            // An old endpoint is added only when no fresh profile claimed its key. Its hash is
            // rebuilt from "se|" plus the key, the same way convertToProfile builds it, and
            // filename is cleared because it came from no file in this message.
            merged.putIfAbsent(key, old.copy(
                generationId = generationId,
                messageId = messageInfo.messageId,
                filename = null,
                configHash = OpenVpnConfigKt.configHash("se|$key"),
                updatedAt = System.currentTimeMillis()
            ))
        }

        val confirmed = merged.values.toList()
        // The merged list is handed to replaceAll in one call, and its result ids are counted the
        // same way as in parseConfigs.
        val insertResults = db.replaceAll(confirmed)
        val inserted = insertResults.count { it != -1L }
        prefs.setCurrentGeneration(generationId)
        prefs.writeLong(System.currentTimeMillis())

        LogExporter.logWarning(
            "Atomically replaced endpoint set: fresh=${freshProfiles.size}, " +
                "confirmedOld=${confirmedOldEndpoints.size}, stored=$inserted"
        )

        // The second value covers duplicates, unkeyable entries and rejected rows together. For
        // example, 3 fresh plus 2 old, where one old endpoint shares a fresh key, gives 4 rows; if
        // all 4 are stored, the result is 3 + 2 - 4 = 1.
        return ImportResult(inserted, freshProfiles.size + confirmedOldEndpoints.size - inserted, 0, generationId)
    }

    /**
     * Reads only the first settings value from the flow. Before any import has set a generation,
     * it returns an empty list without querying the database.
     */
    suspend fun fetchProfiles(): List<VpnConfig> {
        val settings = prefs.flow.first()
        val generation = settings.currentGenerationId ?: return emptyList()
        
        return db.getProfilesByGeneration(generation)
    }

    companion object {

        /**
         * Keeps the input order and silently leaves out entries without SoftEther data.
         */
        fun convertToProfiles(
            messageInfo: GmailMessageInfo,
            extractedProfiles: List<ExtractedProfile>,
            generationId: String
        ): List<VpnConfig> {
            return extractedProfiles
                .mapNotNull { extracted ->
                    if (extracted.softEther == null) {
                        null
                    } else {
                        convertToProfile(generationId, messageInfo.messageId, extracted)
                    }
                }
        }

        /**
         * Builds a SoftEther row with OpenVPN-only fields fixed to null or false, proto "se", and
         * hasAuthUserPass always true. The hash depends only on the endpoint key, not on
         * configText, so the same ip, port, hub and username always produce the same configHash.
         */
        fun convertToProfile(
            generationId: String,
            messageId: String,
            extractedProfile: ExtractedProfile
        ): VpnConfig {
            val server = requireNotNull(extractedProfile.softEther)
            // Both requireNotNull calls throw IllegalArgumentException when SoftEther data or its
            // key is missing, so callers must pass only entries with softEther set.
            val key = requireNotNull(ProfileKeys.buildKey(server.ip, server.port, server.hub, server.username))
            return VpnConfig(
                generationId = generationId,
                messageId = messageId,
                filename = extractedProfile.filename,
                profileName = extractedProfile.filename.removeSuffix(".ovpn"),
                configHash = OpenVpnConfigKt.configHash("se|$key"),
                configText = extractedProfile.configText,
                remoteHost = server.ip,
                remotePort = server.port,
                proto = "se",
                cipher = null,
                auth = null,
                hasTlsAuth = false,
                hasTlsCrypt = false,
                hasCa = false,
                hasCert = false,
                hasKey = false,
                hasInlineCerts = false,
                hasAuthUserPass = true,
                unsupportedDirectives = "",
                error = null
            )
        }

        /**
         * Any exception from OvpnConfigParser, including a null host on the remote, falls back to
         * the line-parsed result unchanged.
         */
        private fun tryResolveRemoteFromProfile(configText: String, parsed: ParseResult): ParseResult {
            return try {
                val parser = OvpnConfigParser(2)
                parser.parse(StringReader(configText))
                val profile = parser.buildProfile()
                // Only the first enabled connection is consulted. If none is enabled, nothing is
                // overridden.
                val remote = profile.mConnections.firstOrNull { it.enabled } ?: return parsed
                val host = remote.host!!.takeIf { !it.isBlank() } ?: parsed.remoteHost
                // A port is taken only if it parses as an integer in 1..65535. Otherwise the line
                // parser's port is kept.
                val port = remote.port.toIntOrNull()?.takeIf { it in 1..65535 } ?: parsed.remotePort
                // Once an enabled remote exists, proto is always replaced with "udp" or "tcp",
                // overriding whatever normalizeProtocol produced.
                val proto = if (remote.useUdp) "udp" else "tcp"
                parsed.copy(remoteHost = host, remotePort = port, proto = proto)
            } catch (e: Exception) {
                parsed
            }
        }

        /**
         * Without any port or proto directives, a file yields port 1194 and proto "udp". The text
         * is scanned once, line by line, with inline <tag> blocks consumed whole.
         */
        private fun parseOpenVpnConfig(text: String): ParseResult {
            var profileName: String? = null
            var remoteHost = ""
            var remotePort = 1194
            var proto = "udp"
            var cipher: String? = null
            var auth: String? = null
            var dataCiphersFallback: String? = null
            var hasTlsAuth = false
            var hasTlsCrypt = false
            var hasCa = false
            var hasCert = false
            var hasKey = false
            var hasInlineCerts = false
            var hasAuthUserPass = false
            var authUsername: String? = null
            // Shared by top-level and <connection> handling, so only the very first remote in the
            // file sets the host and port.
            var remoteCount = 0

            val unsupported = mutableListOf<String>()
            val errors = arrayListOf<String>()

            val lines = text.lines()
            var i = 0

            fun handleToken(line: String) {
                val trimmed = line.trim()
                // Lines starting with # or ; are treated as comments.
                if (trimmed.isEmpty() || trimmed.startsWith("#") || trimmed.startsWith(";")) {
                    return
                }
                // Splits into at most two parts, so "remote a.b 443 udp" gives directive "remote"
                // and value "a.b 443 udp".
                val parts = trimmed.split(Regex("\\s+"), 2)
                val directive = parts.getOrNull(0)?.lowercase(Locale.ROOT) ?: return
                val value = parts.getOrNull(1)?.trim().orEmpty()

                when (directive) {
                    "remote" -> {
                        remoteCount += 1
                        if (remoteCount == 1) {
                            OpenVpnConfigKt.parseRemote(value, errors)?.let {
                                remoteHost = it.first
                                remotePort = it.second
                            }
                        }
                    }
                    "port", "rport" -> {
                        // This works regardless of position and has no range check, so "remote h
                        // 443" followed by "port 1200" ends with 1200, and a value that is not a
                        // number is ignored.
                        value.toIntOrNull()?.let { remotePort = it }
                    }
                    "proto" -> proto = OpenVpnConfigKt.normalizeProtocol(value, errors)
                    "cipher" -> cipher = value
                    "data-ciphers-fallback" -> if (dataCiphersFallback == null) dataCiphersFallback = value
                    "data-ciphers" -> dataCiphersFallback = value
                    "auth" -> auth = value
                    "name" -> profileName = value
                    "auth-user-pass" -> hasAuthUserPass = true
                    "ca" -> if (value.isNotBlank()) hasCa = true
                    "cert" -> if (value.isNotBlank()) hasCert = true
                    "key" -> if (value.isNotBlank()) hasKey = true
                    "tls-auth" -> hasTlsAuth = true
                    "tls-crypt" -> hasTlsCrypt = true
                    // Recognised directives that do not affect the parsed result
                    "verify-x509-name", "ping-restart", "keepalive", "fragment", "auth-nocache",
                    "tls-version-max", "tls-version-min", "client", "persist-key", "persist-tun",
                    "resolv-retry", "session-timeout", "socket-flags", "key-method", "fast-io",
                    "mssfix", "remote-cert-tls", "nobind", "verify-client-cert", "tun-mtu",
                    "topology", "setenv", "keysize", "remote-random", "connect-timeout",
                    "route-method", "route-metric", "remote-random-hostname", "tls-cipher",
                    "ping-exit", "connect-retry-max", "mtu-disc", "redirect-gateway", "dev",
                    "log", "mute", "ping", "pull", "verb", "route-gateway", "inactive", "float",
                    "route", "tls-timeout", "allow-compression", "tls-exit", "comp-noadapt",
                    "tun-mtu-extra", "auth-retry", "dev-type", "route-delay", "link-mtu",
                    "server-poll-timeout", "block-ipv6", "ifconfig", "explicit-exit",
                    "tls-cert-profile", "reneg-sec", "connect-retry", "handshake-window" -> {
                    }
                    else -> {
                        // Directives listed as known but not handled above are recorded as
                        // unsupported. Directives that are neither known nor handled are dropped
                        // without a trace.
                        if (OpenVpnConfigKt.knownDirectives.contains(directive)) {
                            unsupported.add(directive)
                        }
                        if (directive == "connect-retry" ||
                            directive == "server-poll-timeout") {
                            // ignore
                        }
                    }
                }
            }

            // Block contents are inspected only for auth-user-pass and connection. Other blocks
            // just set presence flags.
            fun handleBlock(directive: String, content: String) {
                when (directive) {
                    "ca" -> {
                        hasCa = true
                        hasInlineCerts = true
                    }
                    "cert" -> {
                        hasCert = true
                        hasInlineCerts = true
                    }
                    "key" -> {
                        hasKey = true
                        hasInlineCerts = true
                    }
                    "tls-auth" -> {
                        hasTlsAuth = true
                        hasInlineCerts = true
                    }
                    "tls-crypt" -> {
                        hasTlsCrypt = true
                        hasInlineCerts = true
                    }
                    "auth-user-pass" -> {
                        hasAuthUserPass = true
                        // The first non-blank line of the block is kept as the username, and null
                        // results when the block is blank.
                        authUsername = content.lines()
                            .firstOrNull { it.isNotBlank() }
                    }
                    "connection" -> {
                        content.lines().forEach { raw ->
                            val line = raw.trim()
                            // Needs a space after the keyword, and substring(6) cuts off "remote".
                            // As at top level, only the file's first remote is used.
                            if (line.startsWith("remote ", ignoreCase = true)) {
                                remoteCount += 1
                                if (remoteCount == 1) {
                                    OpenVpnConfigKt.parseRemote(line.substring(6).trim(), errors)?.let {
                                        remoteHost = it.first
                                        remotePort = it.second
                                    }
                                }
                            }
                            if (line.startsWith("proto ", ignoreCase = true)) {
                                // Unlike remote, proto is applied for every connection block, so
                                // the last one read wins.
                                proto = OpenVpnConfigKt.normalizeProtocol(line.substring(5).trim(), errors)
                            }
                        }
                    }
                }
            }

            // The index moves forward inside the block loop as well, so the step at the end of
            // each pass skips over the closing tag line.
            while (i < lines.size) {
                val raw = lines[i]
                val trimmed = raw.trim()
                if (trimmed.startsWith("<")) {
                    // Takes the text up to '>', so "<ca>" gives "ca". Attributes or trailing text
                    // on the opening line are not separated out.
                    val tagRaw = trimmed.removePrefix("<").takeWhile { it != '>' }.lowercase(Locale.ROOT)
                    val endTag = "</$tagRaw>"
                    val block = StringBuilder()
                    var closed = false
                    i += 1
                    while (i < lines.size) {
                        val inner = lines[i]
                        // The closing tag is compared case-insensitively, after the same
                        // lowercasing applied to the opening tag.
                        if (inner.trim().equals(endTag, ignoreCase = true)) {
                            closed = true
                            break
                        }
                        block.appendLine(inner)
                        i += 1
                    }
                    if (closed) {
                        handleBlock(tagRaw, block.toString())
                    } else {
                        // An unclosed block consumes every remaining line, so directives after it
                        // are never read.
                        errors.add("Unterminated inline block <$tagRaw>")
                    }
                } else {
                    handleToken(trimmed)
                }
                i += 1
            }

            // Also catches a first remote whose parsing produced no host, even if later remotes
            // were valid.
            if (remoteCount == 0 || remoteHost.isBlank()) {
                errors.add("No usable remote directive found")
            }

            // Without a name directive, the profile is named after its remote host. Unsupported
            // directives are deduplicated, while errors keep every occurrence.
            return ParseResult(
                profileName = profileName ?: remoteHost,
                remoteHost = remoteHost,
                remotePort = remotePort,
                proto = proto,
                cipher = cipher,
                auth = auth,
                dataCiphersFallback = dataCiphersFallback,
                hasTlsAuth = hasTlsAuth,
                hasTlsCrypt = hasTlsCrypt,
                hasCa = hasCa,
                hasCert = hasCert,
                hasKey = hasKey,
                hasInlineCerts = hasInlineCerts,
                hasAuthUserPass = hasAuthUserPass,
                authUsername = authUsername,
                unsupported = unsupported.distinct(),
                errors = errors
            )
        }
    }
}
