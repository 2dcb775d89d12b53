package app.vpn.engine

import android.content.Context
import app.connect.VpnConfigDao
import app.core.LogExporter
import app.preferences.AppSettings
import app.preferences.PreferencesFlow
import app.preferences.PreferencesRepository
import app.vpn.ActiveConnection
import app.vpn.ConnectionState
import app.vpn.ConnectionStatus
import app.vpn.FailReason
import app.vpn.VpnConfig
import app.vpn.profile.SyncRepository
import com.obnovik.mail.service.VpnForegroundService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.jvm.internal.Ref
import sstp.SstpBackend

/**
 * The connection manager (also named PingRunner, VpnController and EndpointRepository in the
 * decompiled callers): loads the endpoints of the current generation, probes them through the VPN
 * service and a backend, keeps the first working one, writes each result to the database, and runs
 * the monitors while connected.
 */
class ConnectionManager(
    private val context: Context,
    private val db: VpnConfigDao,
    private val prefs: PreferencesRepository,
    private val importer: ConfigImporter,
    private val storage: SyncRepository,
    val healthChecker: InternetHealthChecker,
    private val latencyProbe: ConnectivityProbe,
    private val softEther: VpnBackend,
    private val sstp: SstpBackend,
) {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The active connection; every state change replaces it. */
    val connection = MutableStateFlow(state(null, ConnectionState.IDLE))

    /** What ConnectionJob kind 4 merges (nothing starts it): the settings; no endpoint-list or subscription flow exists here. */
    val preferences = app.events.ChangeSource(prefs.flow)
    val servers = app.events.ChangeSource(kotlinx.coroutines.flow.emptyFlow())
    val subscriptions = app.events.ChangeSource(kotlinx.coroutines.flow.emptyFlow())

    /** The ConnectivityManager the network-change guard (ConnectionJob kind 5) registers NetworkWatcher with. */
    val networkTracker: android.net.ConnectivityManager
        get() = context.getSystemService(android.net.ConnectivityManager::class.java)!!

    @Volatile var stopping = false
    @Volatile var running = false
    @Volatile var keepAlive = false
    /** The same flag as stopping, under the name the restart job writes. */
    var stopRequested: Boolean
        get() = stopping
        set(value) { stopping = value }
    @JvmField @Volatile var locationJob: q9.m1_2? = null

    @Volatile private var tunUp = false
    @Volatile private var session: TunnelSession? = null
    @Volatile private var watchers: Job? = null
    private val refreshLock = Mutex()

    init {
        VpnForegroundService.controllerRef = this
    }

    /**
     * Starts connecting the first working endpoint of the current generation (ConnectionJob kind 0, which
     * sets keepAlive: a monitor's failure connects again). The one-tap path calls this.
     */
    fun connect(): Job = scope.launch { ConnectionJob(this@ConnectionManager, 0).invoke(this) }

    suspend fun autoConnect(): ConnectResult {
        stopRequested = false
        running = true
        connection.value = state(null, ConnectionState.PREPARING)
        val settings = prefs.flow.first() as AppSettings
        var candidates = loadCandidates(settings.lastSuccessfulConfigId)
        if (candidates.isEmpty()) {
            refreshEndpoints()
            candidates = loadCandidates(settings.lastSuccessfulConfigId)
        }
        if (candidates.isEmpty()) {
            running = false
            connection.value = state(null, ConnectionState.FAILED, failReason = "No endpoints")
            return Failed(FailReason.CONFIG_ERROR, "No endpoints", 0)
        }
        val result = connectFirst(candidates, settings, ConnectionState.CONNECTING)
        // The starter (ConnectionJob kind 0) starts the monitors once this returns.
        if (result !is Connected) running = false
        return result
    }

    /** The usable endpoints of the current generation, the last successful one first. */
    suspend fun loadCandidates(lastSuccessfulId: Long?): List<VpnConfig> {
        val list = ArrayList<VpnConfig>()
        for (config in importer.fetchProfiles()) {
            if (config.status == ConnectionStatus.INVALID || config.status == ConnectionStatus.CONFIG_ERROR) continue
            if (config.id == lastSuccessfulId) list.add(0, config) else list.add(config)
        }
        return list
    }

    /** Tries the candidates in order; the first Connected wins, otherwise the last Failed is returned. */
    suspend fun connectFirst(candidates: List<VpnConfig>?, settings: AppSettings?, state: ConnectionState?): ConnectResult {
        val list = candidates ?: emptyList()
        var last: ConnectResult = Failed(FailReason.UNKNOWN, "No endpoints", 0)
        for ((index, config) in list.withIndex()) {
            if (stopRequested) break
            connection.value = ActiveConnection(config, state ?: ConnectionState.CONNECTING, index, list.size,
                null, null, null, 0, 0, true, null, list.size - index - 1)
            last = connectTo(config, settings)
            if (last is Connected) return last
            LogExporter.logWarning("[vpn] ${config.remoteHost}:${config.remotePort} failed: ${(last as Failed).reason}")
        }
        connection.value = state(null, ConnectionState.FAILED, failReason = (last as? Failed)?.reason)
        return last
    }

    /** Connects one endpoint and keeps the tunnel when it works; the result goes to the database. */
    suspend fun connectTo(config: VpnConfig?, settings: AppSettings?): ConnectResult {
        config!!
        val result = probe(config, settings?.timeoutSeconds ?: PreferencesFlow.DEFAULT_TIMEOUT_SECONDS)
        record(config, result)
        if (result is Connected) {
            val current = connection.value
            connection.value = ActiveConnection(config, ConnectionState.CONNECTED, current.attemptIndex,
                current.totalCandidates, System.currentTimeMillis(), result.latency?.medianMs, null, 0, 0,
                current.userInitiated, null, current.backupCount)
        }
        return result
    }

    /** Probes one endpoint and closes its tunnel again; the result goes to the database. */
    suspend fun verifyConfig(config: VpnConfig?, settings: AppSettings?): ConnectResult {
        config!!
        val result = probe(config, settings?.timeoutSeconds ?: PreferencesFlow.DEFAULT_TIMEOUT_SECONDS)
        closeSession()
        record(config, result)
        return result
    }

    /**
     * Starts a session for config through the VPN service and waits until it reports CONNECTED
     * or a fatal event, or timeoutSec passes; then checks the internet through the tunnel and
     * samples the latency.
     */
    suspend fun probe(config: VpnConfig?, timeoutSec: Int): ConnectResult {
        config!!
        val attemptStart = System.currentTimeMillis()
        closeSession()
        val service = VpnForegroundService.awaitInstance(context)
            ?: return Failed(FailReason.TUN_ERROR, "VPN service not running", System.currentTimeMillis() - attemptStart)
        val tunnel = TunnelSession(config, service, softEther, sstp)
        session = tunnel
        val error = tunnel.start(scope, timeoutSec)
        if (error != null) {
            closeSession()
            return Failed(FailReason.CONFIG_ERROR, error, System.currentTimeMillis() - attemptStart)
        }
        setState(ConnectionState.ESTABLISHING_TUNNEL)
        val connected = Ref.BooleanRef()
        val result = Ref.ObjectRef<Any?>()
        val finished = withTimeoutOrNull(timeoutSec * 1000L) {
            VpnConnectionWatcher(tunnel.events, tunnel.log, connected, this@ConnectionManager, result, config, attemptStart).invoke(this)
            true
        }
        if (!connected.element) {
            closeSession()
            if (finished == null) {
                val type = tunnel.classify("timeout") ?: FailReason.TIMEOUT
                return buildFailure(config, tunnel.log, attemptStart, type, "Timeout after ${timeoutSec}s")
            }
            val failed = result.element as? Failed
                ?: return buildFailure(config, tunnel.log, attemptStart, FailReason.UNKNOWN, "Session ended")
            // A backend's fatal event goes through its failure classifier (a refused SSTP login gives AUTH_FAILED).
            val type = if (failed.errorType == FailReason.UNKNOWN) tunnel.classify(failed.reason) else null
            return if (type == null) failed else Failed(type, failed.reason, failed.durationMs)
        }
        setState(ConnectionState.VERIFYING_INTERNET)
        val health = try { healthChecker.checkInternet() } catch (e: Exception) { HealthResult(false, false, false) }
        if (!health.internetOk) {
            closeSession()
            return buildFailure(config, tunnel.log, attemptStart, FailReason.NO_INTERNET, "No internet through tunnel")
        }
        val latency = LatencySampler(3, latencyProbe).sample()
        return Connected(latency, System.currentTimeMillis() - attemptStart)
    }

    /**
     * Downloads the fresh SoftEther endpoint set and makes it the current generation, keeping the
     * endpoint that is connected now.
     */
    suspend fun refreshEndpoints() {
        refreshLock.withLock {
            val fresh = storage.fetchEndpoint() ?: return
            val current = connection.value
            val confirmed = if (current.state == ConnectionState.CONNECTED && current.config != null) listOf(current.config) else emptyList()
            try {
                @Suppress("UNCHECKED_CAST")
                importer.replaceEndpoints(fresh.message, fresh.profiles as List<app.vpn.profile.ExtractedProfile>, confirmed)
                val backups = fresh.profiles.size
                connection.value = ActiveConnection.`copy$default`(connection.value, null, null, 0, 0, 0, null, backups, 0x7ff)
            } catch (e: Exception) {
                LogExporter.logError("[vpn] endpoint refresh failed: ${e.message}")
            }
        }
    }

    /** Ends the connection and returns to IDLE. */
    fun disconnect() {
        scope.launch { ConnectionJob(this@ConnectionManager, 2).invoke(this) }
    }

    @JvmName("disconnect")
    suspend fun disconnectSuspend() = disconnect(null as String?)

    suspend fun disconnect(reason: String?) {
        stopRequested = true
        keepAlive = false
        setState(ConnectionState.DISCONNECTING)
        cancelPendingJobs()
        closeSession()
        VpnForegroundService.stop(context)
        running = false
        // stopping stays set until the next connect: a monitor started after this ends at once.
        connection.value = state(null, ConnectionState.IDLE)
    }

    fun stop() = disconnect()

    @JvmName("stop")
    suspend fun stopSuspend() = disconnect(null as String?)

    suspend fun close() = closeSession()

    suspend fun connectState(): ConnectResult = autoConnect()

    /** Moves to another endpoint of the current generation, after the current one. */
    suspend fun switchLocation(): ConnectResult = withContext(Dispatchers.IO) {
        val current = connection.value.config
        val settings = prefs.flow.first() as AppSettings
        val list = loadCandidates(null)
        val index = list.indexOfFirst { it.id == current?.id }
        val rotated = if (index < 0) list else list.drop(index + 1) + list.take(index + 1)
        cancelPendingJobs()
        closeSession()
        stopRequested = false
        running = true
        val result = connectFirst(rotated, settings, ConnectionState.SELECTING_SERVER)
        if (result is Connected) startWatchers() else running = false
        result
    }

    /** Ends the connection after a monitor's failure. */
    fun fail(reason: String) {
        val config = connection.value.config
        LogExporter.logError("[vpn] connection failed: $reason")
        scope.launch {
            cancelPendingJobs()
            closeSession()
            if (config != null) db.markFailed(config.id, reason, when (reason) {
                "Underlying network changed" -> FailReason.UNDERLYING_NETWORK_LOST
                "Android VPN runtime signal lost" -> FailReason.TUN_ERROR
                else -> FailReason.NO_INTERNET
            }, System.currentTimeMillis(), 0L)
            running = false
            connection.value = state(config, ConnectionState.FAILED, failReason = reason)
            if (keepAlive && !stopRequested) ConnectionJob(this@ConnectionManager, 0).invoke(this)
        }
    }

    /** Internet is confirmed through the tunnel: fetch the fresh endpoint set as backups (HealthMonitor calls this once per run). */
    fun failOver() {
        scope.launch { refreshEndpoints() }
    }

    fun isTunnelUp(): Boolean = tunUp && session?.isRunning == true

    /** The VPN service reports the TUN interface going up or down. */
    fun updateTunState(fromBuilder: Boolean, up: Boolean) {
        tunUp = up
    }

    suspend fun probeLatency() {
        val config = connection.value.config ?: return
        val latency = LatencySampler(3, latencyProbe).sample() ?: return
        db.updateLatency(config.id, latency.medianMs, System.currentTimeMillis())
        val c = connection.value
        connection.value = ActiveConnection(c.config, c.state, c.attemptIndex, c.totalCandidates, c.connectedAt,
            latency.medianMs, c.publicIp, c.bytesIn, c.bytesOut, c.userInitiated, c.failReason, c.backupCount)
    }

    /** Starts the monitors that run while connected. */
    fun startWatchers() {
        watchers?.cancel()
        // Started only once stored, so a disconnect that sees the guard registered also finds the job to cancel.
        watchers = scope.launch(start = CoroutineStart.LAZY) {
            launch { HealthMonitor(this@ConnectionManager).run(this) }
            launch { TunnelWatchdog(0, this@ConnectionManager).run(this) }
            launch { TunnelWatchdog(1, this@ConnectionManager).run(this) }
            launch { ConnectionJob(this@ConnectionManager, 5).invoke(this) }
        }
        watchers?.start()
    }

    fun cancelPendingJobs() {
        watchers?.cancel()
        watchers = null
    }

    fun resetState() {
        connection.value = state(null, ConnectionState.IDLE)
    }

    suspend fun monitorConnection() {
        startWatchers()
        watchers?.join()
    }

    suspend fun log(message: String?) {
        LogExporter.logInfo("[vpn] $message")
    }

    private fun closeSession() {
        val s = session ?: return
        session = null
        s.stop()
        tunUp = false
    }

    private suspend fun record(config: VpnConfig, result: ConnectResult) {
        val now = System.currentTimeMillis()
        if (result is Connected) {
            val l = result.latency
            db.markConnected(config.id, l?.medianMs ?: 0, l?.minMs ?: 0, l?.avgMs ?: 0, l?.maxMs ?: 0, now, result.durationMs)
        } else if (result is Failed) {
            db.markFailed(config.id, result.reason, result.errorType, now, result.durationMs)
        }
    }

    private fun setState(state: ConnectionState) {
        connection.value = ActiveConnection.`copy$default`(connection.value, null, state, 0, 0, 0, null, 0, 0xffd)
    }

    private fun state(config: VpnConfig?, state: ConnectionState, failReason: String? = null) =
        ActiveConnection(config, state, 0, 0, null, null, null, 0, 0, false, failReason, 0)

    companion object {
        /** A failed attempt on server, with the time since attemptStart. */
        @JvmStatic
        fun buildFailure(server: VpnConfig, log: List<Any?>, attemptStart: Long, type: FailReason, reason: String): Failed {
            LogExporter.logWarning("[vpn] ${server.remoteHost}:${server.remotePort} $type $reason (${log.size} log lines)")
            return Failed(type, reason, System.currentTimeMillis() - attemptStart)
        }

        @JvmStatic
        suspend fun monitorConnection(manager: ConnectionManager) = manager.monitorConnection()

        @JvmStatic
        suspend fun `access$disconnect`(manager: ConnectionManager, delayMs: Long, reason: Any?) {
            kotlinx.coroutines.delay(delayMs)
            manager.disconnect(reason as String?)
        }

        @JvmStatic
        suspend fun `access$loadProfiles`(manager: ConnectionManager) = manager.loadCandidates(null)
    }
}
