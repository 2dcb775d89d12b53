package app.progress

/**
 * Receives the sync's progress lines. SyncRepository.sync hands on its (String) -> Unit listener (the no-op
 * NonCapturingLambda kind 26 for a forced sync) as one.
 */
fun interface ProgressReporter {
    fun report(message: String)
}
