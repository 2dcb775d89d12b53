// Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback under the renamed name app.applier.ForgettableNode:
// onForgotten = onDeactivate.
package app.applier

interface ForgettableNode {
    fun onForgotten()
}
