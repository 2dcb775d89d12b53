package app.vpn.engine

import app.vpn.VpnConfig

// ConfigImporter.kt builds VpnConfig and ParsedConfig (as ParseResult) with Kotlin named arguments and copies
// them with copy(...). Both classes are Java, so these take the names it uses and hand the values to the Java
// constructors and copy helpers.

/**
 * messageId is gmailMessageId, configHash is profileHash, error is lastFailureReason. A profile without an
 * error starts NEW with errorType NONE; one with an error is CONFIG_ERROR with that reason (the two forms the
 * constructor's mask bits 20, 27 and 28 give).
 */
fun VpnConfig(
    generationId: String,
    messageId: String,
    filename: String,
    profileName: String,
    configHash: String,
    configText: String,
    remoteHost: String,
    remotePort: Int,
    proto: String,
    cipher: String?,
    auth: String?,
    hasTlsAuth: Boolean,
    hasTlsCrypt: Boolean,
    hasCa: Boolean,
    hasCert: Boolean,
    hasKey: Boolean,
    hasInlineCerts: Boolean,
    hasAuthUserPass: Boolean,
    unsupportedDirectives: String,
    error: String?,
): VpnConfig = VpnConfig(
    generationId, messageId, filename, profileName, configHash, configText, remoteHost, remotePort, proto,
    cipher, auth, hasTlsAuth, hasTlsCrypt, hasCa, hasCert, hasKey, hasInlineCerts, hasAuthUserPass,
    unsupportedDirectives, error, if (error == null) (1 shl 20) or (1 shl 27) or (1 shl 28) else 0,
)

/**
 * A confirmed old endpoint moved into a new generation: a new row (id 0), proto "se", status VALID, not a
 * favorite, createdAt = updatedAt. A null filename is stored as "" (the column is NOT NULL).
 */
fun VpnConfig.copy(
    generationId: String,
    messageId: String,
    filename: String?,
    configHash: String,
    updatedAt: Long,
): VpnConfig = VpnConfig.copy(this, generationId, messageId, filename ?: "", configHash, updatedAt, 0, 0)

/** ParsedConfig under the argument names ConfigImporter uses: dataCiphersFallback is dataCiphers, authUsername is username. */
fun ParseResult(
    profileName: String,
    remoteHost: String,
    remotePort: Int,
    proto: String,
    cipher: String?,
    auth: String?,
    dataCiphersFallback: String?,
    hasTlsAuth: Boolean,
    hasTlsCrypt: Boolean,
    hasCa: Boolean,
    hasCert: Boolean,
    hasKey: Boolean,
    hasInlineCerts: Boolean,
    hasAuthUserPass: Boolean,
    authUsername: String?,
    unsupported: List<String>,
    errors: List<String>,
): ParsedConfig = ParsedConfig(
    profileName, remoteHost, remotePort, proto, cipher, auth, dataCiphersFallback, hasTlsAuth, hasTlsCrypt,
    hasCa, hasCert, hasKey, hasInlineCerts, hasAuthUserPass, authUsername, unsupported, errors,
)

fun ParsedConfig.copy(remoteHost: String, remotePort: Int, proto: String): ParsedConfig =
    ParsedConfig.withRemote(this, remoteHost, remotePort, proto)
