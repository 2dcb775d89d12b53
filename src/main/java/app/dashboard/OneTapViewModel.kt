package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deploy.DeploymentCoordinator
import app.log.AppLogger
import app.preferences.AppPreferencesRepository
import app.preferences.VpnProfileStore
import app.server.NativeBridge
import app.server.ServerLister
import app.server.ServerPreferencesStore
import app.session.SyncSessionRepository
import app.settings.AppDownloader
import app.settings.AppSettingsRepository
import app.sync.BackendSynchronizer
import app.sync.ServerIngestor
import app.vpn.ConnectionState
import app.vpn.ImportedServer
import app.vpn.ServerHealthState
import app.vpn.SyncRequest
import app.vpn2.EndpointRepository
import app.vpn2.ServerListImporter
import app.vpn2.ServerStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneTapViewModel(
    private val importer: BackendSynchronizer,
    private val ingestor: ServerIngestor,
    private val repository: EndpointRepository,
    private val deployer: DeploymentCoordinator,
    private val settings: AppSettingsRepository,
    private val downloader: AppDownloader,
    private val serverStore: ServerStore,
    private val listImporter: ServerListImporter,
    private val sessionRepo: SyncSessionRepository,
    private val logger: AppLogger,
    private val preferences: AppPreferencesRepository,
    private val serverLister: ServerLister,
    private val profiles: VpnProfileStore,
    private val serverPrefs: ServerPreferencesStore,
    private val nativeBridge: NativeBridge
) : ViewModel() {

    private val importStateFlow = MutableStateFlow(ActivationUiState())
    val importStateView = importStateFlow
    private val connectStateFlow = MutableStateFlow(ConnectivityState.IDLE)
    val connectStateView = connectStateFlow
    private val fetchStateFlow = MutableStateFlow(BackendFetchState.IDLE)
    val fetchStateView = fetchStateFlow
    private val oneTapFlag = MutableStateFlow(false)
    val oneTapFlagView = oneTapFlag
    private val autoFlag = MutableStateFlow(false)
    val autoFlagView = autoFlag
    var onMessage: (String) -> Unit = {}
    val serversState = settings.snapshot
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val connectionStatus = repository.status
    val profileFlow = preferences.profile
    val selectedFlow = serverLister.selected
    val listState = MutableStateFlow(ServerListUiState())
    
    @OptIn(ExperimentalCoroutinesApi::class)
    private val serverFlow = listImporter.settings.snapshot
        .flatMapLatest { listImporter.observeServers(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    private var refreshJob: Job? = null
    private var autoConnectJob: Job? = null
    
    @Volatile private var pending = false
    @Volatile private var active = false
    private var pendingJob: Job? = null
    @Volatile private var lastUpdate = 0L

    init {
        // Observe server flow to update stats live when synced
        viewModelScope.launch { serverFlow.collect { updateServers(it) } }
        viewModelScope.launch {
            connectionStatus.collect {
                active = it.state !in listOf(ConnectionState.IDLE, ConnectionState.FAILED)
            }
        }
        viewModelScope.launch { fetchStateFlow.collect { pending = it != BackendFetchState.IDLE } }
        viewModelScope.launch { settings.snapshot.collect { lastUpdate = System.currentTimeMillis() } }
        // Fires on every switch to true; startBackgroundRefresh ignores the call while a previous
        // run is still active.
        viewModelScope.launch { autoFlag.collect { enabled -> if (enabled) startBackgroundRefresh() } }
    }

    override fun onCleared() {
        refreshJob?.cancel()
    }

    /** Starts the background auto-connect job; does nothing while one is still running. */
    fun startBackgroundRefresh() {
        if (autoConnectJob?.isActive == true) return
        autoConnectJob = viewModelScope.launch { importFreshServers() }
    }

    fun tryOneTapConnect() {
        // Only one one-tap import runs at a time, and only while the connection is IDLE or FAILED.
        if (refreshJob?.isActive == true) return
        if (connectionStatus.value.state !in listOf(ConnectionState.IDLE, ConnectionState.FAILED)) return
        refreshJob = viewModelScope.launch { importFreshServers() }
    }

    // Internal helper to update list state stats
    private suspend fun updateServers(servers: List<ImportedServer>) {
        try {
            // Suspends until settings emit at least once.
            val currentSettings = settings.snapshot.first()
            val current = listState.value
            
            // The three buckets split every state: VALID/CONNECTED are ready, NEW/QUEUED are
            // untested, anything else is failed, so ready + failed + untested equals total. For
            // example, 4 VALID, 1 CONNECTED, 3 NEW and 2 others give ready 5, untested 3, failed
            // 2.
            val ready = servers.count { it.healthState == ServerHealthState.VALID || it.healthState == ServerHealthState.CONNECTED }
            val failed = servers.count { it.healthState !in listOf(ServerHealthState.VALID, ServerHealthState.CONNECTED, ServerHealthState.NEW, ServerHealthState.QUEUED) }
            val untested = servers.count { it.healthState == ServerHealthState.NEW || it.healthState == ServerHealthState.QUEUED }
            val latestSession = sessionRepo.latest()
            
            listState.value = current.copy(
                latestSession = latestSession,
                total = servers.size,
                ready = ready,
                failed = failed,
                untested = untested,
                lastSyncAt = currentSettings.lastSyncAt,
                lastFullTestAt = currentSettings.lastFullTestAt
            )
        } catch (e: Exception) {
            // Statistics are best-effort; a failed refresh keeps the previous values
        }
    }

    private suspend fun importFreshServers(): Boolean {
        val servers = try {
            // The fetch runs on the IO dispatcher so the network call stays off the main thread.
            withContext(Dispatchers.IO) { importer.fetchFreshServers() }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job (for example when viewModelScope is cleared)
            // ends it, instead of being logged as a fetch failure and mapped to null.
            throw e
        } catch (e: Exception) {
            logger.error("One-tap fresh request failed: ${e.message}")
            null
        }
        // Both a failed fetch (null) and an empty result return false before any import, so the
        // stored endpoint list is never replaced with nothing.
        if (servers.isNullOrEmpty()) return false
        return try {
            val request = SyncRequest(
                generationId = "recovery-${System.currentTimeMillis()}",
                subjectHash = "emergency-recovery",
                sender = "VPNGATE-REPLY (fresh list)",
                timestamp = System.currentTimeMillis(),
                attachmentFileIds = "vpngate_softether_servers.json",
                attachmentIds = ""
            )
            val result = listImporter.replaceEndpoints(request, servers, emptyList())
            // The stored session keeps the request's sender and attachment fields but takes its
            // generationId and config count from the import result.
            val session = request.copy(
                generationId = result.generationId,
                configCount = result.inserted
            )
            sessionRepo.insert(session)
            logger.info("One-tap request: imported ${result.inserted} fresh endpoints from VPS")
            true
        } catch (e: CancellationException) {
            // Same rule as the fetch: cancellation propagates, and only other errors become false.
            throw e
        } catch (e: Exception) {
            logger.error("One-tap fresh import failed: ${e.message}")
            false
        }
    }

}
