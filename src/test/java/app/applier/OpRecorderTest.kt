package app.applier

import d2.NodeApplier
import org.junit.Assert.assertEquals
import org.junit.Test
import y0.ApplyTracker

/** A recorded apply pass replays each operation with its own operands, in order. */
class OpRecorderTest {
    @Test
    fun replayHandsEachOperationItsOperands() {
        val log = mutableListOf<String>()
        val applier = object : NodeApplier {
            override val current: Any? = null
            override fun pushValue(node: Any?) { log += "down $node" }
            override fun popNode() { log += "up" }
            override fun swapNodes(index1: Int, index2: Int) { log += "remove $index1 $index2" }
            override fun moveNode(from: Int, to: Int, count: Int) { log += "move $from $to $count" }
            override fun clearAll() { log += "clear" }
            override fun updateValue(index: Int, value: Any?) { log += "insert $index $value" }
            override fun callWithValue(block: Any?.(Any?) -> Unit, value: Any?) { block(null, value) }
            override fun removeNode() { log += "reuse" }
            override fun reset() { log += "end" }
        }
        val recorder = OpRecorder("root")
        recorder.pushValue("a")
        recorder.updateValue(2, "b")
        recorder.callWithValue({ log += "apply $it" }, "c")
        recorder.moveNode(1, 3, 2)
        recorder.popNode()
        recorder.replayInto(applier, ApplyTracker())
        assertEquals(listOf("down a", "insert 2 b", "apply c", "move 1 3 2", "up", "end"), log)
    }
}
