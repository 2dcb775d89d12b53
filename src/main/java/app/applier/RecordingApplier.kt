/*
 * Records node-tree operations as integer opcodes in one list and object operands in another, then
 * replays them onto a NodeApplier in the same order. The recording methods only append, and
 * replayInto walks both lists with separate cursors, so each opcode's int and object operands must
 * be appended and read in matching order. A successful replay empties both lists, while a failed
 * one leaves them intact and reports them in an ApplyException. The target applier is reset in
 * either case.
 */
package app.applier

import d2.NodeApplier
import d2.TreeNode
import androidx.collection.MutableIntList
import androidx.collection.MutableObjectList
import y0.ApplyTracker

/**
 * The tree's copy of Compose's RecordingApplier (pausable composition).
 * Records applier operations as opcodes plus int operands in intArgs and object operands in
 * objArgs, for replay later. Each list is read back in its own order, so insertNode(2, n) then
 * pushValue(v) gives intArgs [6, 2, 1] and objArgs [n, v].
 */
class RecordingApplier(private val rootNode: Any?) : OpSink {
    /**
     * Opcode stream where each entry is an opcode followed by its int operands, e.g. moveNode(0,
     * 3, 2) appends [3, 0, 3, 2].
     */
    private val intArgs = MutableIntList()
    /**
     * Object operands, consumed in recording order by the replay's objectIndex cursor,
     * independently of the int cursor.
     */
    private val objArgs = MutableObjectList<Any?>()

    override val root: Any?
        get() = rootNode

    override fun insertNode(index: Int, node: Any?) {
        objArgs.add(node)
        intArgs.run {
            add(6)
            add(index)
        }
    }

    /**
     * The block is stored before the value, which is the order in which opcode 7 reads them back.
     */
    override fun callWithValue(block: Any?.(Any?) -> Unit, value: Any?) {
        intArgs.add(7)
        objArgs.add(block)
        objArgs.add(value)
    }

    override fun popNode() {
        intArgs.add(0)
    }

    override fun pushValue(value: Any?) {
        intArgs.add(1)
        objArgs.add(value)
    }

    override fun swapNodes(index1: Int, index2: Int) {
        intArgs.run {
            add(2)
            add(index1)
            add(index2)
        }
    }

    override fun moveNode(from: Int, to: Int, count: Int) {
        intArgs.run {
            add(3)
            add(from)
            add(to)
            add(count)
        }
    }

    /**
     * updateValue(4, x) appends [5, 4] to intArgs and x to objArgs; replay reads the index from
     * intArgs and x from objArgs.
     */
    override fun updateValue(index: Int, value: Any?) {
        intArgs.run {
            add(5)
            add(index)
        }
        objArgs.add(value)
    }

    override fun removeNode() {
        intArgs.add(8)
    }

    fun replayInto(applier: NodeApplier, tracker: ApplyTracker) {
        val size = intArgs.size
        var objectIndex = 0
        var intIndex = 0
        // Every node reached by a remove opcode, kept so that a failed replay can report them.
        val forgetCandidates = MutableObjectList<Any?>()
        try {
            try {
                while (intIndex < size) {
                    when (intArgs[intIndex++]) {
                        0 -> {
                            applier.apply {
                                popNode()
                            }
                        }

                        1 -> {
                            applier.apply {
                                pushValue(objArgs[objectIndex++])
                            }
                        }

                        2 -> {
                            applier.apply {
                                swapNodes(intArgs[intIndex++], intArgs[intIndex++])
                            }
                        }

                        3 -> {
                            applier.apply {
                                moveNode(intArgs[intIndex++], intArgs[intIndex++], intArgs[intIndex++])
                            }
                        }

                        4 -> {
                            applier.apply {
                                clearAll()
                            }
                        }

                        5 -> {
                            applier.apply {
                                updateValue(intArgs[intIndex++], objArgs[objectIndex++])
                            }
                        }

                        6 -> {
                            // Inserts are not replayed; their operands are only consumed.
                            intArgs[intIndex++]
                            objArgs[objectIndex++] as TreeNode
                        }

                        7 -> {
                            applier.apply {
                                val cb = objArgs[objectIndex++] as Any?.(Any?) -> Unit
                                val v = objArgs[objectIndex++]
                                callWithValue(cb, v)
                            }
                        }

                        8 -> {
                            applier.apply {
                                val node = current
                                // The current node is offered onForgotten before its removal only
                                // when it is a ForgettableNode that the tracker's observers report
                                // as unused.
                                if (node is ForgettableNode && tracker.observers.isUnused(node)) {
                                    node.onForgotten()
                                }
                                forgetCandidates.add(node)
                                removeNode()
                            }
                        }
                    }
                }
                // Every object operand must have been consumed; leftovers mean the two lists fell
                // out of step.
                if (objectIndex != objArgs.size) {
                    RuntimeChecks.fail("Applier operation size mismatch")
                }
                // Cleared only after a complete replay; on failure the lists stay intact for the
                // exception below.
                objArgs.clear()
                intArgs.clear()
            } catch (e: Exception) {
                // Wraps any failure with both lists, the removed nodes and intIndex - 1, the
                // position of the last int read.
                throw ApplyException(objArgs, forgetCandidates, intArgs, intIndex - 1, e)
            }
        } finally {
            // Runs whether the replay succeeded or threw.
            applier.reset()
        }
    }
}
