/*
 * Implements a flow collector whose emit behavior is picked by an integer type, with the three
 * untyped fields reinterpreted for each type. Type 0 fails the connection on a network change,
 * type 1 updates a MutableValue from a predicate, and type 2 drops values while a predicate holds.
 * Type 3 emits in another coroutine context, and any other type re-runs a database query on table
 * changes.
 */
package app.vpn.engine

import app.applier.MutableValue
import app.applier.ValueHolder
import app.vpn.ConnectionState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import app.util.runQuery
import t4.DatabaseHandle
import u.MutableTransitionState
import u9.withContextUndispatched
import v9.threadContextElements

class GuardedCollector(
    private val guard: Any?,
    private val delegate: Any?,
    private val verifier: Any?,
    private val type: Int,
) : FlowCollector<Any?> {

    /**
     * Builds a type 2 collector; while guard is false, values are still being tested and skipped.
     */
    constructor(
        guard: Ref.BooleanRef,
        delegate: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(guard, delegate, predicate, 2)

    /**
     * Builds a type 3 collector that forwards values to downstream under context, with the
     * context's thread elements held in delegate.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(context, threadContextElements(context), emitTo(downstream), 3)

    override suspend fun emit(value: Any?) {
        if (type == 0) {
            // Fails the connection when the underlying network changes while connected.
            val network = value as Long?
            val vpn = verifier as ConnectionManager
            val first = guard as Ref.BooleanRef
            val last = delegate as Ref.ObjectRef<Long?>
            // The first value only sets the baseline, so it never counts as a change.
            if (first.element) {
                last.element = network
                first.element = false
            } else if (network != last.element && vpn.connection.value.state == ConnectionState.CONNECTED) {
                // last keeps the old network here, so a later emit compares against it again.
                vpn.fail("Underlying network changed")
            } else {
                last.element = network
            }
            return
        }
        if (type == 1) {
            val ready = value as Boolean
            // Stores false when not ready; otherwise stores the holder's predicate applied to the
            // current and target states.
            val flag = delegate as MutableTransitionState
            (guard as MutableValue).value =
                if (ready) ((verifier as ValueHolder).value as (Any?, Any?) -> Boolean)(flag.currentValue(), flag.state.value) else false
            return
        }
        if (type == 2) {
            // Drops values until the predicate first returns false, then passes everything on.
            val matched = guard as Ref.BooleanRef
            val downstream = delegate as FlowCollector<Any?>
            if (matched.element) {
                downstream.emit(value)
                return
            }
            // A true result drops the value and leaves matched false, so the next value is tested
            // too.
            if ((verifier as suspend (Any?) -> Boolean).invoke(value)) return
            matched.element = true
            downstream.emit(value)
            return
        }
        if (type == 3) {
            withContextUndispatched(guard as CoroutineContext, value, delegate, verifier as suspend (Any?) -> Unit)
            return
        }
        // Re-runs the query whenever a set of changed tables arrives.
        val downstream = guard as FlowCollector<Any?>
        value as Set<*>
        val database = delegate as DatabaseHandle
        val query = verifier as (Any?) -> Any?
        downstream.emit(runQuery(query, database, true, false))
    }
}

private fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
