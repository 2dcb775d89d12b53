// Stand-in for androidx.compose.runtime.Applier as a recording applier implements it, under the renamed name
// app.applier.OpSink: insertNode = insertTopDown, pushValue = down, popNode = up, swapNodes = remove(index, count),
// moveNode = move, updateValue = insertBottomUp, callWithValue = apply(block, value), removeNode = reuse().
package app.applier

interface OpSink {
    val root: Any?

    fun insertNode(index: Int, node: Any?)

    fun callWithValue(block: Any?.(Any?) -> Unit, value: Any?)

    fun popNode()

    fun pushValue(value: Any?)

    fun swapNodes(index1: Int, index2: Int)

    fun moveNode(from: Int, to: Int, count: Int)

    fun updateValue(index: Int, value: Any?)

    fun removeNode()
}
