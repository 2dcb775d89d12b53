package app.vpn.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.rewarded.RewardedAd
import coroutine.LazyJob
import flow.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The rewarded-ad manager (the container's SessionGate; the one-tap view model's serverLister).
 * StateCollector calls start() once a connection is up; a loaded ad waits in loadedAd (READY)
 * until the screen shows it; each reward the user earns is counted in servers, which the view
 * model turns into AccessTimer.extend(). Ads are requested only while consent allows it.
 */
class AdsManager(context: Context, private val scope: CoroutineScope) {
    private val context: Context = context.applicationContext ?: context
    @JvmField val consentManager = ConsentManager(this.context)
    @JvmField val adState = MutableState(AdState.IDLE)
    @JvmField var loadJob: LazyJob? = null
    @JvmField var loadedAd: RewardedAd? = null
    @JvmField @Volatile var connected = false
    private val rewards = MutableStateFlow(0)
    /** Number of rewards earned so far (read under this name by VpnStartupTask kind 3). */
    @JvmField val servers: StateFlow<Int> = rewards

    /** Loads one rewarded ad if none is loaded and consent allows it. */
    fun start() {
        if (!consentManager.canRequestAds()) return
        if (loadedAd != null) {
            if (adState.value != AdState.SHOWING) adState.value = AdState.READY
            return
        }
        loadJob = q9.d0_2.Launched(scope.launch {
            val ad = suspendCancellableCoroutine<RewardedAd?> { cont ->
                RewardedAd.load(context, object : RewardedAd.LoadCallback {
                    override fun onAdLoaded(ad: RewardedAd) = cont.resume(ad)
                    override fun onAdFailedToLoad(error: String) = cont.resume(null)
                })
            }
            if (ad != null) {
                loadedAd = ad
                if (adState.value != AdState.SHOWING) adState.value = AdState.READY
            }
        })
    }

    /** Shows the loaded ad; false when none is loaded. */
    fun show(activity: Activity): Boolean {
        val ad = loadedAd ?: return false
        loadedAd = null
        adState.value = AdState.SHOWING
        ad.show(activity, { rewards.value = rewards.value + 1 }, { adState.value = AdState.IDLE })
        return true
    }
}
