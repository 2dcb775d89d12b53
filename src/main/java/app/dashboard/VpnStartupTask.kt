package app.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.core.LogExporter
import app.preferences.AppSettings
import app.preferences.DataStoreHolder
import app.preferences.FlagPreferenceSetter
import app.vpn.ActiveConnection
import app.vpn.ConnectionState
import app.vpn.ui.OneTapLambda
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class VpnStartupTask(
    private val vpn: OneTapViewModel,
    private val caseIndex: Int
) : Function2<Any?, Any?, Any?> {
    /** Run as a launched block: (scope, continuation); DeferredActionLambda variant 1 launches case 5. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * Dispatches on caseIndex. Cases 0 to 3 collect a flow, so they return only when that flow
     * completes. Case 7 returns the fetched list; every other case returns Unit.
     */
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> vpn.serverFlow.collect(StateCollector(vpn, 0))
            1 -> vpn.connectionStatus.collect(StateCollector(vpn, 1))
            2 -> vpn.preferences.stateFlow.collect(StateCollector(vpn, 2))
            3 -> {
                val holder = f9.p(0)
                val servers = vpn.serverLister.servers
                // Rewards earned before this view model was made were granted by an earlier one.
                holder.p = servers.value
                // servers counts the rewards earned; each new one adds its hour once.
                servers.collect { earned ->
                    while (holder.p < earned) {
                        holder.p++
                        vpn.preferences.extend()
                    }
                }
            }
            4 -> {
                try {
                    val settingsFlow = vpn.fetcher.flow
                    // If the settings cannot be read, the task ends here and no import is
                    // scheduled.
                    // The merged lambda takes the renamed continuation type, so the predicate hands it one.
                    val settings = settingsFlow.first { s -> suspendCoroutineUninterceptedOrReturn<Any?> { c -> FlagPreferenceSetter(2, null, 5).invoke(s, u8.c_2.of(c)) } as Boolean }
                    settings as AppSettings
                } catch (e: Exception) {
                    return Unit
                }
                
                val job = vpn.pendingJob
                // A new import is launched only when there is no pending job (or job.d() is
                // false), no import is RUNNING, and the connection is neither CONNECTED nor
                // DISCONNECTING.
                if (job == null || !job.isActive) {
                    val startup = vpn.fetchStateFlow.value
                    if (startup != TaskStatus.RUNNING) {
                        // This cast throws if the current value is not an ActiveConnection.
                        val state = (vpn.repository.connection.value as ActiveConnection).state
                        if (state != ConnectionState.CONNECTED && state != ConnectionState.DISCONNECTING) {
                            vpn.pendingJob = vpn.viewModelScope.launch {
                                VpnStartupTask(vpn, 8).run()
                            }
                        }
                    }
                }
            }
            5 -> {
                // Reset flag
                val fetcher = vpn.fetcher
                DataStoreHolder.getDataStore2(fetcher.context).edit(FlagPreferenceSetter(2, null, 2))
                vpn.notificationPrompt.value = false
            }
            6 -> {
                // Check settings
                val notifier = vpn.notifier
                val fetcher = vpn.fetcher
                // A failed settings read counts as not yet gifted, so the notification path runs
                // again.
                val gifted = try {
                    val settings = fetcher.flow.first()
                    settings.initialGiftNotificationSent
                } catch (e: Exception) {
                    false
                }
                
                if (!gifted) {
                    // Below API 33 the notification permission is treated as already granted.
                    val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        fa.b_2.g(notifier.context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
                    } else {
                        true
                    }
                    
                    if (!hasPermission) {
                        // Without the permission only the flag is raised. The preference edit is
                        // not made here.
                        vpn.notificationPrompt.value = true
                    } else {
                        notifier.request()
                        DataStoreHolder.getDataStore2(fetcher.context).edit(FlagPreferenceSetter(2, null, 2))
                    }
                }
            }
            // 90000 ms and 10000 ms are passed to backendSynchronizer.execute.
            7 -> return vpn.backendSynchronizer.execute(OneTapLambda(vpn, 1), 90000L, 10000L)
            else -> {
                // Perform startup import
                vpn.fetchStateFlow.value = TaskStatus.RUNNING
                val success = try {
                    vpn.importFreshServers()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    LogExporter.logInfo("Startup prefetch failed: ${e.message}")
                    false
                }
                // lastUpdate moves forward only on success. OneTapConnectTask uses it for its
                // freshness window.
                if (success) vpn.lastUpdate = System.currentTimeMillis()
                vpn.fetchStateFlow.value = if (success) TaskStatus.DONE else TaskStatus.FAILED
            }
        }
        return Unit
    }
}
