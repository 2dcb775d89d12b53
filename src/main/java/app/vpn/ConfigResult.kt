package app.vpn

/**
 * Outcome of one mail sync: SuccessResult, ErrorResult and AuthExpired (the top-level classes beside
 * this one), or SyncSkipped when no mail account is configured and nothing was tried.
 */
abstract class ConfigResult {
    object SyncSkipped : ConfigResult() {
        override fun toString(): String = "SyncSkipped"
    }
}
