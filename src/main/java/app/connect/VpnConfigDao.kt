/*
 * Reads and writes VPN config rows: each suspend method wraps its statement in a lambda or update
 * object and passes it to u_2.x with scope, reads with the flags true, false and writes with
 * false, true. replaceAll differs: it takes the writer connection and runs connectAll inside one
 * immediate transaction. The companion converts ConnectionStatus and FailReason values to and from
 * their text names, throwing on unknown text.
 */
package app.connect

import app.dispatch.NonCapturingLambda
import app.dispatch.SwitchLambda
import app.vpn.ConnectionStatus
import app.vpn.FailReason
import app.vpn.VpnConfig
import app.util.u_2
import androidx.room.immediateTransaction
import androidx.room.useWriterConnection
import t4.x_2

class VpnConfigDao(scope: x_2) {

    companion object {

        /**
         * Последовательно выполняет три блока через u_2.x над scope
         * и возвращает результат последнего.
         */
        @JvmStatic
        suspend fun connectAll(dao: VpnConfigDao, configs: List<*>): Any? {
            // An exception from an earlier block ends connectAll before the later blocks run.
            u_2.x(
                NonCapturingLambda(18),
                dao.scope, false,
                true
            )
            u_2.x(
                NonCapturingLambda(19),
                dao.scope, false,
                true
            )
            // This last block is the same SwitchLambda 5 that insertAll runs, so connectAll
            // returns the inserted row ids, which replaceAll casts to List<Long>.
            return u_2.x(
                SwitchLambda(5, dao, configs),
                dao.scope, false,
                true
            )
        }

        /**
         * Inverse of stateName: the accepted strings are exactly the names stateName writes, so
         * "HANDSHAKE" comes back as ConnectionStatus.HANDSHAKE; any other text, including
         * lowercase "handshake", throws IllegalArgumentException.
         */
        @JvmStatic
        fun parseState(s: String): ConnectionStatus = when (s) {
            "NEW" -> ConnectionStatus.NEW
            "VALID" -> ConnectionStatus.VALID
            "INVALID" -> ConnectionStatus.INVALID
            "TIMEOUT" -> ConnectionStatus.TIMEOUT
            "AUTH_FAILED" -> ConnectionStatus.AUTH_FAILED
            "DNS_ERROR" -> ConnectionStatus.DNS_ERROR
            "NO_INTERNET" -> ConnectionStatus.NO_INTERNET
            "CONFIG_ERROR" -> ConnectionStatus.CONFIG_ERROR
            "DISCONNECTED" -> ConnectionStatus.DISCONNECTED
            "CONNECTING" -> ConnectionStatus.CONNECTING
            "QUEUED" -> ConnectionStatus.QUEUED
            "PREFLIGHT" -> ConnectionStatus.PREFLIGHT
            "HANDSHAKE" -> ConnectionStatus.HANDSHAKE
            "VERIFYING" -> ConnectionStatus.VERIFYING
            "CONNECTED" -> ConnectionStatus.CONNECTED
            "TLS_ERROR" -> ConnectionStatus.TLS_ERROR
            "TEMPORARILY_FAILED" -> ConnectionStatus.TEMPORARILY_FAILED
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $s")
        }

        /**
         * Reads back the text markFailed passes as errorType.name, so FailReason.UDP_TIMEOUT
         * round-trips as "UDP_TIMEOUT"; unlisted text throws IllegalArgumentException. "TIMEOUT"
         * and "AUTH_FAILED" also appear in parseState but map to FailReason here.
         */
        @JvmStatic
        fun parseErrorCode(s: String): FailReason = when (s) {
            "PING_TIMEOUT" -> FailReason.PING_TIMEOUT
            "TIMEOUT" -> FailReason.TIMEOUT
            "AUTH_FAILED" -> FailReason.AUTH_FAILED
            "DNS_RESOLUTION_FAILED" -> FailReason.DNS_RESOLUTION_FAILED
            "TLS_HANDSHAKE_TIMEOUT" -> FailReason.TLS_HANDSHAKE_TIMEOUT
            "TLS_VERIFICATION_FAILURE" -> FailReason.TLS_VERIFICATION_FAILURE
            "CONFIG_ERROR" -> FailReason.CONFIG_ERROR
            "USER_DISCONNECTED" -> FailReason.USER_DISCONNECTED
            "CERTIFICATE_EXPIRED" -> FailReason.CERTIFICATE_EXPIRED
            "NO_INTERNET" -> FailReason.NO_INTERNET
            "NONE" -> FailReason.NONE
            "SERVER_POLL_TIMEOUT" -> FailReason.SERVER_POLL_TIMEOUT
            "TCP_CONNECT_FAILED" -> FailReason.TCP_CONNECT_FAILED
            "UDP_TIMEOUT" -> FailReason.UDP_TIMEOUT
            "ROUTE_CONFIG_ERROR" -> FailReason.ROUTE_CONFIG_ERROR
            "TUN_ERROR" -> FailReason.TUN_ERROR
            "UNSUPPORTED_CIPHER" -> FailReason.UNSUPPORTED_CIPHER
            "UNSUPPORTED_CONFIG_DIRECTIVE" -> FailReason.UNSUPPORTED_CONFIG_DIRECTIVE
            "UNDERLYING_NETWORK_LOST" -> FailReason.UNDERLYING_NETWORK_LOST
            "UNKNOWN" -> FailReason.UNKNOWN
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: $s")
        }


        @JvmStatic
        fun stateName(s: ConnectionStatus): String {
            // A when used as the returned value must cover every ConnectionStatus, so a new
            // constant fails to compile until it gets a branch here; parseState needs the matching
            // string too, or the name cannot be read back.
            return when (s) {
                ConnectionStatus.NEW -> "NEW"
                ConnectionStatus.QUEUED -> "QUEUED"
                ConnectionStatus.PREFLIGHT -> "PREFLIGHT"
                ConnectionStatus.CONNECTING -> "CONNECTING"
                ConnectionStatus.HANDSHAKE -> "HANDSHAKE"
                ConnectionStatus.VERIFYING -> "VERIFYING"
                ConnectionStatus.VALID -> "VALID"
                ConnectionStatus.INVALID -> "INVALID"
                ConnectionStatus.TIMEOUT -> "TIMEOUT"
                ConnectionStatus.TLS_ERROR -> "TLS_ERROR"
                ConnectionStatus.AUTH_FAILED -> "AUTH_FAILED"
                ConnectionStatus.DNS_ERROR -> "DNS_ERROR"
                ConnectionStatus.NO_INTERNET -> "NO_INTERNET"
                ConnectionStatus.CONFIG_ERROR -> "CONFIG_ERROR"
                ConnectionStatus.DISCONNECTED -> "DISCONNECTED"
                ConnectionStatus.CONNECTED -> "CONNECTED"
                ConnectionStatus.TEMPORARILY_FAILED -> "TEMPORARILY_FAILED"
            }
        }
    }

    /**
     * The database every query, update and transaction in this DAO runs against.
     */
    val scope: x_2 = scope

    /**
     * Keep this below scope: properties initialise in order, so the binder receives this with
     * scope already set. SwitchLambda 5 binds each inserted VpnConfig with it.
     */
    @JvmField
    val binder: VpnConfigBinder = VpnConfigBinder(this, 2)

    /** Inserts the configs (a clash on profileHash is skipped); one row id per config, -1 where nothing was inserted. */
    @Suppress("UNCHECKED_CAST")
    suspend fun insertAll(configs: List<VpnConfig>): List<Long> =
        u_2.x(SwitchLambda(5, this, configs), scope, false, true) as List<Long>

    /** Deletes the ping history of the stored configs and the configs, then inserts these, in one transaction. */
    @Suppress("UNCHECKED_CAST")
    suspend fun replaceAll(configs: List<VpnConfig>): List<Long> =
        scope.useWriterConnection { connection -> connection.immediateTransaction { connectAll(this@VpnConfigDao, configs) } } as List<Long>

    /** The configs of one generation, favourites first, then by filename. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getProfilesByGeneration(generationId: String): List<VpnConfig> =
        u_2.x(VpnConfigQuery(generationId, this, 0), scope, true, false) as List<VpnConfig>

    /**
     * Same query object as getProfilesByGeneration but mode 2; the result is taken as any Number
     * and narrowed with toInt.
     */
    suspend fun countByGeneration(generationId: String): Int =
        (u_2.x(VpnConfigQuery(generationId, this, 2), scope, true, false) as Number).toInt()

    suspend fun updateLatency(id: Long, latencyMs: Int, testedAt: Long) {
        // Passes id last; the constructor order of LatencyUpdate differs from this method's
        // parameters.
        u_2.x(LatencyUpdate(latencyMs, testedAt, id), scope, false, true)
    }

    suspend fun markConnected(id: Long, latencyMs: Int, latencyMinMs: Int, latencyAvgMs: Int, latencyMaxMs: Int, testedAt: Long, durationMs: Long) {
        // Hands all four latency figures, testedAt and durationMs to MarkConnectedUpdate along
        // with the DAO itself as first argument, id last.
        u_2.x(MarkConnectedUpdate(this, latencyMs, latencyMinMs, latencyAvgMs, latencyMaxMs, testedAt, durationMs, id), scope, false, true)
    }

    suspend fun markFailed(id: Long, failureReason: String, errorType: FailReason, testedAt: Long, durationMs: Long) {
        // errorType is passed as its name string, the form parseErrorCode accepts, so
        // FailReason.TUN_ERROR becomes "TUN_ERROR"; failureReason is passed through unchanged.
        u_2.x(MarkFailedUpdate(this, failureReason, errorType.name, testedAt, durationMs, id), scope, false, true)
    }
}
