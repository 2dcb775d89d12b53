// Stand-in for the Compose runtime's composeImmediateRuntimeError under the renamed name app.applier.RuntimeChecks.
package app.applier

object RuntimeChecks {
    fun fail(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
