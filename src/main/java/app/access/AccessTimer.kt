/*
 * Keeps a nullable access expiry in memory, which a background loop loads once from the
 * preferences store and republishes as an AccessState every second. While frozen is nonzero, the
 * loop also writes the remaining time back. remainingMillis derives the countdown from expiry,
 * frozen and frozenUntil, and publishState turns it into flags. extend and refresh add fixed
 * amounts, persist them and publish at once.
 */
package app.access

import androidx.datastore.preferences.core.edit
import app.core.LogExporter
import app.preferences.DataStoreHolder
import app.preferences.FlagPreferenceSetter
import app.preferences.PreferencesRepository
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AccessTimer(
    private val store: PreferencesRepository,
    @JvmField val scope: CoroutineScope,
    logExporter: LogExporter,
) {
    @JvmField val stateFlow = MutableStateFlow(AccessState(false, 0L, false, false, false, 0L))
    val state = stateFlow
    @JvmField @Volatile
    var expiry: Long? = null
    @JvmField @Volatile
    var frozen: Long = 0L
    @JvmField @Volatile
    var frozenUntil: Long = 0L
    @Volatile
    private var lastTouch: Long = 0L

    init {
        scope.launch {
        // skipLoad limits the store read to the first successful pass; if that read throws, the
        // next tick retries it.
        var skipLoad = false
        var ticks = 0
        while (true) {
            try {
                if (!skipLoad) {
                    val snap = store.flow.first()
                    expiry = when {
                        // A stored remaining duration wins over an absolute time; an expiresAt
                        // 5,000 ms in the past yields 0, not -5,000.
                        snap.vpnAccessRemainingMillis != null -> max(snap.vpnAccessRemainingMillis, 0L)
                        snap.vpnAccessExpiresAt != null -> max(snap.vpnAccessExpiresAt - System.currentTimeMillis(), 0L)
                        else -> null
                    }
                    skipLoad = true
                }
                publishState()
                if (frozen != 0L) {
                    // ticks advances only while frozen is nonzero, so the write falls every ten
                    // such seconds.
                    ticks++
                    // Persist the remaining time on every tenth tick.
                    if (ticks % 10 == 0) {
                        remainingMillis()?.let { store.writeNullableLong(it) }
                    }
                }
            } catch (e: Exception) {
                LogExporter.logInfo("Access-time tick failed: ${e.javaClass.simpleName}: ${e.message}")
            }
            delay(1_000L)
        }
    }
    }

    fun remainingMillis(): Long? {
        val currentExpiry = expiry ?: return null
        val now = System.currentTimeMillis()
        // The countdown starts only once frozen is set and frozenUntil has passed: expiry 60,000
        // with frozenUntil 10,000 ms ago gives 50,000, floored at 0.
        if (frozen == 0L || now < frozenUntil) return currentExpiry
        val unfrozen = currentExpiry - (now - frozenUntil)
        return if (unfrozen >= 0L) unfrozen else 0L
    }

    suspend fun extend() {
        val current = expiry ?: 0L
        // Adds one hour, starting from zero when no expiry exists, and stamps lastTouch so
        // rewardEvent changes.
        expiry = current + 3_600_000L
        lastTouch = System.currentTimeMillis()
        store.writeNullableLong(expiry)
        publishState()
    }

    suspend fun refresh() {
        val snapshot = try {
            store.flow.first()
        } catch (t: Exception) {
            return
        }
        // Returns without change when initialFreeTimeGranted is set or the read fails; otherwise
        // it adds three hours.
        if (snapshot.initialFreeTimeGranted) return
        val current = expiry ?: 0L
        expiry = current + 10_800_000L
        DataStoreHolder.getDataStore2(store.context).edit(FlagPreferenceSetter(2, null, 1))
        store.writeNullableLong(expiry)
        publishState()
    }

    /** The store write StateCollector launches after charging a disconnect. */
    fun persist(value: Long?) {
        scope.launch { store.writeNullableLong(value) }
    }

    fun publishState() {
        val now = System.currentTimeMillis()
        val remaining = remainingMillis()
        // warning covers 1 to 300,000 ms left; expired needs an existing expiry at zero.
        stateFlow.value = AccessState(
            enabled = remaining != null,
            remainingMs = remaining ?: 0L,
            expired = remaining != null && remaining <= 0L,
            frozen = frozen != 0L && now < frozenUntil,
            warning = remaining != null && remaining in 1L..<300_001L,
            rewardEvent = lastTouch,
        )
    }
}
