package app.dashboard

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.access.AccessTimer
import app.connect.GmailMessageDao
import app.core.LogExporter
import app.preferences.PreferencesRepository
import app.service.Notifier
import app.sync.BackendSynchronizer
import app.vpn.ActiveConnection
import app.vpn.ConnectionState
import app.vpn.ConnectionStatus
import app.vpn.GmailMessageInfo
import app.vpn.VpnConfig
import app.vpn.ads.AdsManager
import app.vpn.profile.ExtractedProfile
import app.vpn.profile.SyncRepository
import app.vpn.engine.ConfigImporter
import app.vpn.engine.ImportResult
import app.vpn.engine.ConnectionManager
import flow.MutableState
import flow.StateFlowView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OneTapViewModel(
    @JvmField val backendSynchronizer: BackendSynchronizer,
    @JvmField val syncRepository: SyncRepository,
    @JvmField val repository: ConnectionManager,
    @JvmField val fetcher: PreferencesRepository,
    @JvmField val context: Context,
    @JvmField val configImporter: ConfigImporter,
    @JvmField val gmailMessageDao: GmailMessageDao,
    @JvmField val logger: LogExporter,
    @JvmField val preferences: AccessTimer,
    @JvmField val serverLister: AdsManager,
    @JvmField val notifier: Notifier,
) : ViewModel() {

    // Mask 3: not checking, no error message.
    @JvmField val importStateFlow = MutableStateFlow(ActivationUiState(null, 3))
    @JvmField val importStateView = importStateFlow
    @JvmField val connectStateFlow = MutableState(StartupStage.IDLE)
    @JvmField val startupStageView = StateFlowView(connectStateFlow)
    @JvmField val fetchStateFlow = MutableStateFlow(TaskStatus.IDLE)
    @JvmField val fetchStateView = fetchStateFlow
    @JvmField val notificationPrompt = MutableStateFlow(false)
    @JvmField val notificationPromptView = notificationPrompt
    private val autoFlag = MutableStateFlow(false)
    @JvmField val autoFlagView = autoFlag
    // Receives the VPN-consent intent; MainActivity sets it on every onCreate.
    @JvmField var activityCallback: Function1<Any?, Any?> = {}
    @JvmField val connectionStatus = repository.connection
    @JvmField val profileFlow = preferences.state
    @JvmField val selectedFlow = serverLister.adState
    @JvmField val listState = MutableState(DashboardState("", null, 0, 0, 0, 0, null, null))

    // The stored endpoints of the current generation, read again whenever the settings change
    // (every import moves the generation and lastSyncAt).
    @JvmField val serverFlow = fetcher.flow
        .map { configImporter.fetchProfiles() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    @JvmField var connectJob: Job? = null
    private var autoConnectJob: Job? = null

    // True while a one-tap connect waits for the user's VPN consent.
    @JvmField @Volatile var active = false
    @JvmField var pendingJob: Job? = null
    @JvmField @Volatile var lastUpdate = 0L

    init {
        // Kinds 0-3: dashboard counts, connection changes (access charging, ads, status label),
        // expiry disconnect, ad rewards; kind 6: the initial-gift notification. The main screen's
        // start effect runs the startup prefetch (kind 4).
        for (kind in intArrayOf(0, 1, 2, 3, 6)) {
            viewModelScope.launch { VpnStartupTask(this@OneTapViewModel, kind).run() }
        }
        // Fires on every switch to true; startBackgroundRefresh ignores the call while a previous
        // run is still active.
        viewModelScope.launch { autoFlag.collect { enabled -> if (enabled) startBackgroundRefresh() } }
    }

    override fun onCleared() {
        connectJob?.cancel()
    }

    /** Starts the background auto-connect job; does nothing while one is still running. */
    fun startBackgroundRefresh() {
        if (autoConnectJob?.isActive == true) return
        autoConnectJob = viewModelScope.launch { importFreshServers() }
    }

    fun tryOneTapConnect() {
        // Only one one-tap connect runs at a time, and only while the connection is IDLE or FAILED.
        if (connectJob?.isActive == true) return
        if ((connectionStatus.value as ActiveConnection).state !in listOf(ConnectionState.IDLE, ConnectionState.FAILED)) return
        // Without VPN consent the system dialog is shown first; its answer (ToggleTask kind 1)
        // calls this again while active is set.
        val consent: Intent? = VpnService.prepare(context)
        if (consent != null) {
            active = true
            activityCallback.invoke(consent)
            return
        }
        connectJob = viewModelScope.launch { OneTapConnectTask(this@OneTapViewModel).run() }
    }

    /** Activation on the preparing screen: the one-time free time, then activation_done. */
    suspend fun activate() {
        importStateFlow.value = ActivationUiState(null, 2)
        preferences.refresh()
        app.preferences.DataStoreHolder.getDataStore2(fetcher.context).edit(app.preferences.FlagPreferenceSetter(2, null, 0))
        importStateFlow.value = ActivationUiState(null, 3)
    }

    // Internal helper to update list state stats
    private suspend fun updateServers(servers: List<VpnConfig>?) {
        servers ?: return
        try {
            // Suspends until settings emit at least once.
            val currentSettings = fetcher.flow.first()
            val current = listState.value as DashboardState

            // The three buckets split every state: VALID/CONNECTED are ready, NEW/QUEUED are
            // untested, anything else is failed, so ready + failed + untested equals total. For
            // example, 4 VALID, 1 CONNECTED, 3 NEW and 2 others give ready 5, untested 3, failed
            // 2.
            val ready = servers.count { it.status == ConnectionStatus.VALID || it.status == ConnectionStatus.CONNECTED }
            val failed = servers.count { it.status !in listOf(ConnectionStatus.VALID, ConnectionStatus.CONNECTED, ConnectionStatus.NEW, ConnectionStatus.QUEUED) }
            val untested = servers.count { it.status == ConnectionStatus.NEW || it.status == ConnectionStatus.QUEUED }
            val latestSession = gmailMessageDao.getNewest() as GmailMessageInfo?

            listState.value = DashboardState(
                current.syncStatus,
                latestSession,
                servers.size,
                ready,
                failed,
                untested,
                currentSettings.lastSyncAt,
                currentSettings.lastFullTestAt
            )
        } catch (e: Exception) {
            // Statistics are best-effort; a failed refresh keeps the previous values
        }
    }

    suspend fun importFreshServers(): Boolean {
        val servers = try {
            // The fetch runs on the IO dispatcher so the network call stays off the main thread.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO) { VpnStartupTask(this@OneTapViewModel, 7).run() as List<ExtractedProfile> }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the job (for example when viewModelScope is cleared)
            // ends it, instead of being logged as a fetch failure and mapped to null.
            throw e
        } catch (e: Exception) {
            LogExporter.logError("One-tap fresh request failed: ${e.message}")
            null
        }
        // Both a failed fetch (null) and an empty result return false before any import, so the
        // stored endpoint list is never replaced with nothing.
        if (servers.isNullOrEmpty()) return false
        return try {
            val request = GmailMessageInfo(
                "recovery-${System.currentTimeMillis()}",
                // (messageId, sender, subject, ...): the fresh list's sender, then its subject.
                "VPNGATE-REPLY (fresh list)",
                "emergency-recovery",
                System.currentTimeMillis(),
                "vpngate_softether_servers.json",
                ""
            )
            val result: ImportResult = configImporter.replaceEndpoints(request, servers, emptyList())
            // The stored session keeps the request's sender and attachment fields but takes its
            // generationId and config count from the import result.
            val session = GmailMessageInfo.`copy$default`(request, result.generationId, result.inserted)
            gmailMessageDao.upsert(session)
            LogExporter.logInfo("One-tap request: imported ${result.inserted} fresh endpoints from VPS")
            true
        } catch (e: CancellationException) {
            // Same rule as the fetch: cancellation propagates, and only other errors become false.
            throw e
        } catch (e: Exception) {
            LogExporter.logError("One-tap fresh import failed: ${e.message}")
            false
        }
    }

    companion object {
        // The decompiled frames (StateCollector, UpdateServersContinuation, ImportFreshServersContinuation)
        // re-enter these two through the view model.
        @JvmStatic
        suspend fun updateServers(vm: OneTapViewModel, servers: List<VpnConfig>?) = vm.updateServers(servers)

        @JvmStatic
        suspend fun importFreshServers(vm: OneTapViewModel): Boolean = vm.importFreshServers()
    }
}
