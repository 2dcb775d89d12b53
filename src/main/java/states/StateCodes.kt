package states

/** States of the container's HTTP client session (app.plugin.ClientSession). */
enum class StateCodes {
    IDLE,
    RUNNING,
    ERROR
}
