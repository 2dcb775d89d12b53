/*
 * Runs the one-tap connect sequence and reports each stage through connectStateFlow: find a usable
 * network, make sure servers are available, then connect. Servers come from a recent fetch or a
 * fresh import, or from a forced sync only when both fall short. Each failure sets ERROR and
 * stops; after a successful connect call the stage stays STARTING_VPN.
 */
package app.dashboard

import android.content.Context
import android.net.ConnectivityManager
import app.core.LogExporter
import app.vpn.profile.SyncRepository
import app.vpn.ErrorResult
import app.vpn.SuccessResult

private fun Context.connectivityManager() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/** The one-tap connect (tryOneTapConnect): network check, fresh list or forced sync, then connect. */
class OneTapConnectTask(private val vpn: OneTapViewModel) {
    suspend fun run() {
        vpn.connectStateFlow.value = StartupStage.CHECKING_NETWORK
        
        val context = vpn.context
        // A network qualifies only if it has all three checked capabilities.
        val detectedNetwork = context.connectivityManager().getAllNetworks()?.firstOrNull { network ->
            val networkCapabilities = context.connectivityManager().getNetworkCapabilities(network)
            networkCapabilities != null &&
                    networkCapabilities.hasCapability(12) &&
                    networkCapabilities.hasCapability(16) &&
                    networkCapabilities.hasCapability(15)
        }
        
        if (detectedNetwork == null) {
            vpn.connectStateFlow.value = StartupStage.ERROR
            return
        }

        vpn.connectStateFlow.value = StartupStage.FETCHING_CONFIGS
        // The list counts as fresh when the last fetch ended DONE less than 600,000 ms (ten
        // minutes) ago; a fetch finished four minutes ago skips importFreshServers through the
        // short circuit below.
        val freshEnough = vpn.fetchStateFlow.value == TaskStatus.DONE && 
                System.currentTimeMillis() - vpn.lastUpdate < 600_000L
        val syncSuccess = freshEnough || vpn.importFreshServers()

        val syncResult = if (syncSuccess) {
            null
        } else {
            try {
                SyncRepository.syncForced(vpn.syncRepository)
            } catch (e: Exception) {
                LogExporter.logInfo("Фоновое обновление конфигураций не удалось: ${e.message}")
                ErrorResult("sync failed")
            }
        }

        // syncResult is non-null only when the fresh check and the import both failed. A
        // successful sync needs at least one config, and a sync error, including a thrown one,
        // still proceeds if serverFlow already holds servers.
        val canStartVpn = syncSuccess || when (syncResult) {
            is SuccessResult -> syncResult.totalConfigs > 0
            is ErrorResult -> !vpn.serverFlow.value.isEmpty()
            else -> false
        }

        if (!canStartVpn) {
            vpn.connectStateFlow.value = StartupStage.ERROR
            return
        }

        vpn.connectStateFlow.value = StartupStage.STARTING_VPN
        try {
            vpn.repository.connect()
        } catch (e: Exception) {
            LogExporter.logInfo("Не удалось запустить подключение: ${e.message}")
            vpn.connectStateFlow.value = StartupStage.ERROR
        }
    }
}
