/*
 * Runs one of many unrelated function bodies, chosen by the fixed kind, each casting the captured
 * target and the argument to the types that body expects. A target or argument that does not match
 * the kind fails with a ClassCastException when invoked. The bodies include saving checks,
 * drag-scroll consumption, read tracking under a lock, dependency-container startup,
 * consent-intent launching, byte encoding, several text formatters, recomposer shutdown, log-list
 * building and connection status updates. Kind 3 builds a kind 13 instance to fill the context
 * module before any app module is loaded.
 */
package app.compose

import app.dispatch.m0_2
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.f0_2
import androidx.lifecycle.s0_2
import app.dashboard.DiagnosticsViewModel
import app.dashboard.OneTapViewModel
import app.dashboard.ToggleTask
import app.di.AppModules
import app.vpn.ActiveConnection
import app.vpn.LogEntry
import app.vpn.ui.LogEntryItem
import app.vpn.engine.ConnectionManager
import app.compose.i_2
import app.coroutines.p
import app.coroutines.x_2
import c1.a0_2
import com.obnovik.mail.ObnoVikApp
import com.obnovik.mail.MainActivity
import app.flow.c0_2
import app.flow.f1_2
import app.flow.v_2
import d2.a2_2
import f9.t_2
import f9.y_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import k2.s_2
import app.applier.r1_2
import app.applier.u0_2
import app.applier.u1_2
import q8.o_2
import q9.d0_2
import androidx.collection.MutableObjectIntMap
import app.util.u_2

/**
 * Single-argument function that runs one of several lambda bodies, selected by [kind],
 * against the captured [target].
 */
class OneArgLambda(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?>, e9.c_2 {
    /** The e9.c_2 form the screens hand on (the logging switch, kind 14; the log list's items, kind 15). */
    override fun d(p1: Any?): Any? = invoke(p1)

    /**
     * Each branch's value is the function result, and branches with nothing to return give Unit.
     * Any kind outside 0 to 28, negative ones included, falls to the last branch.
     */
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // With no registry the answer defaults to true rather than null.
                val registry = (target as SaveableStateHolder).saveableRegistry
                registry?.a(arg) ?: true
            }
            1 -> {
                val dragState = target as x_2
                // The incoming amount is negated here and negated back on return, so the result
                // has the caller's sign.
                var delta = -(arg as Float)
                // A delta toward a side that d() or c() reports false for is set to zero, so
                // nothing is consumed; for example, an argument of 2.0 gives delta -2.0 and
                // returns 0 when d() is false.
                if (delta < 0f && !dragState.d() || delta > 0f && !dragState.c()) {
                    delta = 0f
                } else {
                    if (!(Math.abs(dragState.h) <= 0.5f)) {
                        z.a_2.c("entered drag with non-zero pending scroll")
                    }
                    dragState.d = true
                    // Small deltas only accumulate: with 0.2 pending and 0.4 added, h is 0.6,
                    // which passes 0.5 and rounds to a move of 1 step.
                    dragState.h += delta
                    if (Math.abs(dragState.h) > 0.5f) {
                        val pending = dragState.h
                        val steps = Math.round(pending)
                        var moved: p? = null
                        // A move needs the layout in f.value to accept the steps and, when c is
                        // set, c to accept them as well; if either refuses, moved stays null.
                        val nextLayout = (dragState.f.value as p).a(steps, !dragState.b)
                        if (nextLayout != null) {
                            val current = dragState.c
                            if (current != null) {
                                val shifted = current.a(steps, true)
                                if (shifted != null) {
                                    dragState.c = shifted
                                    moved = nextLayout
                                }
                            } else {
                                moved = nextLayout
                            }
                        }
                        if (moved != null) {
                            dragState.f(moved, dragState.b, true)
                            dragState.v.value = Unit
                            dragState.h(pending - dragState.h, moved)
                        } else {
                            dragState.k?.l()
                            dragState.h(pending - dragState.h, dragState.g())
                        }
                    }
                    // whatever could not be consumed stays out of the pending scroll
                    if (!(Math.abs(dragState.h) <= 0.5f)) {
                        // For an argument of -1.0 (delta 1.0) with 0.7 left pending, delta becomes
                        // 0.3 and h resets to 0, so the caller gets -0.3 back as the consumed
                        // amount.
                        delta -= dragState.h
                        dragState.h = 0f
                    }
                }
                -delta
            }
            2 -> {
                val observer = target as a0_2
                // The per-scope read map is created lazily and handed to f.m before the read is
                // recorded, all under the g lock. Both !! accesses throw if no scope is active.
                synchronized(observer.g) {
                    val scope = observer.i!!
                    val currentScope = scope.b!!
                    val token = scope.d
                    var readValues = scope.c
                    if (readValues == null) {
                        readValues = MutableObjectIntMap()
                        scope.c = readValues
                        scope.f.m(currentScope, readValues)
                    }
                    scope.b(arg, token, currentScope, readValues)
                }
                Unit
            }
            3 -> {
                val app = target as ObnoVikApp
                val koinApplication = arg as ka.a_2
                val koin = koinApplication.a
                val logger = koin.a as j4.b_2
                val info = qa.a_2.INFO
                val none = qa.a_2.NONE
                // The level test compares the fixed NONE and INFO constants, not a level read from
                // the logger.
                if (none.compareTo(info) <= 0) {
                    logger.n(info, "[init] declare Android Context")
                }
                val contextModule = ra.a_2()
                // Context definitions are loaded before the application modules.
                OneArgLambda(app, 13).invoke(contextModule)
                koin.j(u_2.t(contextModule), true)
                val modules = u_2.t(AppModules.appModule)
                val createEagerInstances = koinApplication.b
                if (none.compareTo(info) <= 0) {
                    val start = o9.f_2.a()
                    koin.j(modules, createEagerInstances)
                    val elapsed = o9.g_2.a(start)
                    // Elapsed microseconds are divided by 1000.0 for milliseconds, so 2500 µs
                    // reads as 2.5 ms.
                    d.k_2.s(((koin.d_3 as w7.c_2).c as ConcurrentHashMap<*, *>).size, "Started ", " definitions in ")
                        .append(o9.a_2.c(elapsed, o9.c_2.MICROSECONDS) / 1000.0).append(" ms").toString()
                } else {
                    koin.j(modules, createEagerInstances)
                }
                Unit
            }
            4 -> {
                val activity = target as MainActivity
                val intent = arg as Intent
                try {
                    // If launching the intent throws, the consent answer (ToggleTask) is run with false in
                    // the view model's scope instead.
                    activity.activityResultLauncher.a(intent)
                } catch (e: Exception) {
                    // Reading the Lazy's value creates the view model if it does not exist yet.
                    val viewModel = (activity.viewModel as Lazy<*>).value as OneTapViewModel
                    d0_2.w(s0_2.h(viewModel), null, ToggleTask(viewModel, false, null, 1), 3)
                }
                Unit
            }
            5 -> {
                val builder = target as StringBuilder
                val byte = arg as Byte
                // Byte 32 (space) becomes "%20". A byte in neither set a nor c goes through g, and
                // any other byte is appended as its own character.
                if (byte.toInt() == 32) {
                    builder.append("%20")
                } else if (!c8.b_2.a.contains(byte) && !c8.b_2.c.contains(byte)) {
                    builder.append(c8.b_2.g(byte))
                } else {
                    builder.append(byte.toInt().toChar())
                }
                Unit
            }
            6 -> {
                d0.u_2(target as v_2, 0)
            }
            7 -> {
                d0.u_2(target as c0_2, 2)
            }
            8 -> {
                // Same check as kind 0, but the target itself is the nullable registry.
                val registry = target as i_2?
                registry?.a(arg) ?: true
            }
            9 -> {
                val holder = target as t_2
                val prefetchState = (arg as f1_2).D
                // D is appended to the list in p, or a one-element list is made when p is null.
                // The result lets the traversal skip this node's children and go on with the rest
                // of the tree.
                var prefetchStates = holder.p as MutableList<Any?>?
                if (prefetchStates != null) {
                    prefetchStates.add(prefetchState)
                } else {
                    prefetchStates = u_2.u(arrayOf(prefetchState))
                }
                holder.p = prefetchStates
                a2_2.SkipSubtreeAndContinueTraversal
            }
            10 -> {
                val descriptor = target as da.d_2
                val index = arg as Int
                // Produces "<e(index)>: <f(index).a()>" for the given index.
                descriptor.e(index) + ": " + descriptor.f(index).a()
            }
            11 -> {
                val semantics = target as k2.w_2
                val info = arg as f1.e_2
                var toggleValue: Boolean? = null
                // A toggle value is only taken from toggleable info. True maps to On, false to
                // Off, and the result tells whether a state was set.
                if (info.a.isToggle) {
                    toggleValue = info.a.toggleValue
                }
                var handled = false
                if (toggleValue != null) {
                    val toggleState = if (toggleValue) m2.a_2.On else m2.a_2.Off
                    semantics.a(s_2.G, toggleState)
                    handled = true
                }
                handled
            }
            12 -> {
                val projection = arg as l9.g_2
                val variance = projection.a
                val projectedType = projection.b
                // A null variance is written as "*". Ordinals 0, 1 and 2 give the type alone, with
                // "in " or with "out ", so ordinal 2 on String gives "out String". Any other
                // ordinal throws f0_2.
                if (variance == null) {
                    "*"
                } else {
                    val text = (projectedType as? y_2)?.a(true) ?: projectedType.toString()
                    when (variance.ordinal) {
                        0 -> text
                        1 -> "in " + text
                        2 -> "out " + text
                        else -> throw f0_2()
                    }
                }
            }
            13 -> {
                val singleton = na.b_2.Singleton
                val rootQualifier = va.a_2.e
                val context = target as Context
                val module = arg as ra.a_2
                // An Application is registered as a singleton under Application. Context is then
                // added to the definition's secondary types, and the same factory is stored under
                // the Context key, so Context lookups resolve to it. Any other context is
                // registered only as Context.
                if (context is Application) {
                    val definition = na.a_2(rootQualifier, Application::class, ia.a_2(context, 0), singleton)
                    val factory = pa.d_2(definition)
                    module.a(factory)
                    val contextClass = Context::class
                    definition.e = r8.k_2.a0(definition.e as List<*>, contextClass)
                    // the application instance is also bound as its Context
                    val mapping = ya.a_2.a(contextClass) + "::" + rootQualifier
                    module.c.put(mapping, factory)
                } else {
                    val definition = na.a_2(rootQualifier, Context::class, ia.a_2(context, 1), singleton)
                    module.a(pa.d_2(definition))
                }
                Unit
            }
            14 -> {
                val viewModel = target as DiagnosticsViewModel
                val enabled = arg as Boolean
                // The switch value is applied in the view model's scope through ToggleTask.
                d0_2.w(s0_2.h(viewModel), null, ToggleTask(viewModel, enabled, null, 2), 3)
                Unit
            }
            15 -> {
                val state = target as u0_2
                val scope = arg as c0.f_2
                // The list is read from state.value once per call, so later changes need another
                // call.
                val items = state.value as List<*>
                val key = app.dispatch.NonCapturingLambda(29)
                val size = items.size
                val keyFactory = c1.a_2(1, key, items)
                val contentType = c1.b_2(items, 1)
                val content = y0.d_2(802480018, true, LogEntryItem(items))
                val intervals = scope.a
                val interval = w7.c_2(keyFactory, contentType, content, 7)
                if (size < 0) {
                    z.a_2.a("size should be >=0")
                }
                // An empty list adds no interval. Otherwise the interval starts at the running
                // total a_3; with 10 items already present and 5 new ones, the entry starts at 10
                // and a_3 becomes 15.
                if (size != 0) {
                    val entry = d0.h_2(intervals.a_3, size, interval)
                    intervals.a_3 += size
                    (intervals.b as s0.e_2).b(entry)
                }
                Unit
            }
            16 -> {
                (target as a5.a_2).invoke()
            }
            17 -> {
                val format: DateFormat = target as SimpleDateFormat
                val entry = arg as LogEntry
                // Gives lines such as "<formatted time> [INFO] <message>", using the level's enum
                // name.
                format.format(Date(entry.timestamp)) + " [" + entry.level.name + "] " + entry.message
            }
            18 -> {
                val plugin = target as v7.v_2
                val scope = arg as p7.e_2
                // The installed-plugin map is fetched or created. The plugin's config must already
                // be registered under its key, or the !! throws. The instance is built, installed
                // into the scope and only then recorded.
                val installedPlugins = scope.x.a(v7.w_2.a, n0.x_2(8)) as g8.d_2
                val config = scope.z.b[plugin.key]!!
                val instance = plugin.b(config as Function1<Any?, Any?>)
                plugin.c(instance, scope)
                installedPlugins.e(plugin.key, instance)
                Unit
            }
            19 -> {
                (target as t7.c_2).close()
                Unit
            }
            20 -> {
                (target as q0.w_2).z(arg)
                Unit
            }
            21 -> {
                val recomposer = target as u1_2
                val cause = arg as Throwable?
                val cancellation = d0_2.a("Recomposer effect job completed", cause)
                // Under the c lock: with a running job, the state moves to ShuttingDown, the job
                // is cancelled, r_3 is cleared and a completion handler is attached. Without one,
                // the cancellation is kept in e and the state goes straight to ShutDown.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    if (job != null) {
                        recomposer.u.j(null, r1_2.ShuttingDown)
                        job.h(cancellation)
                        recomposer.r_3 = null
                        job.x(m0_2(7, recomposer, cause))
                    } else {
                        recomposer.e = cancellation
                        recomposer.u.j(null, r1_2.ShutDown)
                    }
                }
                Unit
            }
            22 -> {
                val set = target as r.h0_2
                if (arg is c1.f0_2) {
                    // Only values of type c1.f0_2 get f(4) before being added to the set.
                    arg.f(4)
                }
                set.a(arg)
                Unit
            }
            23 -> {
                val resolver = target as q2.e_2
                val request = arg as q2.p
                // The request is re-issued with its first field cleared and the rest kept, and the
                // p of the result is returned.
                resolver.a(q2.p(null, request.b, request.c, request.d_3, request.e)).p
            }
            24 -> {
                val runner = target as ConnectionManager
                val status = arg as String
                val state = runner.connection
                // Only the status (the connection's failReason text) changes, and every other field
                // of the active connection is copied as is.
                state.value = ActiveConnection.`copy$default`(state.value as ActiveConnection, null, null, 0, 0L, 0L, status, 0, 2459)
                Unit
            }
            25 -> {
                // A self-reference is printed as a marker instead of calling toString on itself,
                // which would recurse forever.
                if (arg === target as o_2) "(this Collection)" else arg.toString()
            }
            26 -> {
                val map = target as r8.d_2
                val entry = arg as Map.Entry<*, *>
                val key = entry.key
                val builder = StringBuilder().append(if (key === map) "(this Map)" else key.toString()).append('=')
                val value = entry.value
                builder.append(if (value !== map) value.toString() else "(this Map)").toString()
            }
            27 -> {
                (target as t4.s_2).h = arg as e5.a_2
                Unit
            }
            28 -> {
                (target as t4.x_2).g(arg as t4.a_2)
            }
            else -> {
                // The callback receives the animation's current value and the f value converted by
                // j_2.
                val callback = target as a0.u_2
                val converter = u.d_2.j_2
                val animation = arg as u.i_2
                callback.invoke(animation.e.value, converter.b.d(animation.f))
                Unit
            }
        }
    }
}
