// Stand-in for androidx.compose.runtime.Applier under the renamed name d2.NodeApplier, with the members a recorded
// apply pass replays: pushValue = down(node), popNode = up(), swapNodes = remove(index, count), moveNode = move,
// clearAll = clear, updateValue = insertBottomUp, callWithValue = apply(block, value), removeNode = reuse(),
// reset = onEndChanges(), current = the node the applier stands on.
package d2

interface NodeApplier {
    val current: Any?

    fun pushValue(node: Any?)

    fun popNode()

    fun swapNodes(index1: Int, index2: Int)

    fun moveNode(from: Int, to: Int, count: Int)

    fun clearAll()

    fun updateValue(index: Int, value: Any?)

    fun callWithValue(block: Any?.(Any?) -> Unit, value: Any?)

    fun removeNode()

    fun reset()
}
