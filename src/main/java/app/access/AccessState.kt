package app.access

/**
 * One snapshot of the VPN access time, published by AccessTimer every second and read by
 * StateCollector (expired, exempt) and the screens (enabled, remainingMs, rewardEvent,
 * rewardAvailable). The screens' timer restart lambda carries it under the name AccessClient.
 */
data class AccessState(
    @JvmField val enabled: Boolean,
    @JvmField val remainingMs: Long,
    @JvmField val expired: Boolean,
    @JvmField val frozen: Boolean,
    @JvmField val warning: Boolean,
    @JvmField val rewardEvent: Long?,
    @JvmField val exempt: Boolean = false,
    // The screens show the uncharged grace after connecting ("Бесплатный период") under this name.
    @JvmField val rewardAvailable: Boolean = frozen,
)
