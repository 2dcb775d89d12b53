/*
 * One suspend lambda class holds many unrelated coroutine bodies, and caseId, fixed at
 * construction, picks which one runs. create makes a fresh instance with the same caseId and the
 * same capturedValue; in cases 0 and 8 it also copies label, which there holds a count and not a
 * resume point. invoke calls create and then runs the copy's invokeSuspend once with a unit
 * result. In each case that switches on label, branch 0 does the work and sets label before a
 * suspending call, a later resume enters the branch for that label, and any other label throws
 * IllegalStateException.
 */
package app.coroutines

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.fragment.app.f0_2
import app.coroutines.x_2
import com.obnovik.mail.service.VpnForegroundService
import e2.j2_2
import io.ktor.utils.io.k0
import java.io.EOFException
import app.slider.c1_2
import q9.b0_2
import q9.m1_2
import t4.l0
import t4.s0_2
import t9.e0_2
import t9.p0_2
import u.t0_2
import w.d0_2
import w.h0_2
import x.x0_2

/**
 * Suspend lambda shared by several call sites: [caseId] selects the body to run.
 * [label] is the state-machine label, and in cases 0 and 8 it also carries a captured count.
 */
class SuspendTaskLambda : w8.i_2, e9.e_2 {
    /**
     * Picks the body that create and invokeSuspend run. Values 0 to 17 have their own branches,
     * and any other value falls to the last branch, which create copies with caseId 18.
     */
    @JvmField
    val caseId: Int

    /**
     * The object the chosen body works on, cast to a different type in each case, so a wrong type
     * fails with ClassCastException in create or invokeSuspend. In case 16 it holds the scope
     * passed to create and is written again before each suspension.
     */
    @JvmField
    var capturedValue: Any? = null

    /**
     * In cases 0 and 8 invokeSuspend never changes this: it keeps the count given to the
     * four-argument constructor, and create copies it. In the other cases it is the resume point,
     * starting at 0.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a case 16 instance with nothing captured. create fills capturedValue right after,
     * from its value argument.
     */
    constructor(
        arity: Int,
        continuation: u8.c_2?,
    ) : super(arity, continuation) {
        this.caseId = 16
    }

    /**
     * For bodies that need a number as well as a captured object. The number is stored in label,
     * so create must pass it on, as it does in cases 0 and 8.
     */
    constructor(
        captured: Any?,
        count: Int,
        continuation: u8.c_2?,
        caseId: Int,
    ) : super(2, continuation) {
        this.caseId = caseId
        this.capturedValue = captured
        this.label = count
    }

    /**
     * label is left at 0, so the new instance starts at its first step.
     */
    constructor(
        captured: Any?,
        continuation: u8.c_2?,
        caseId: Int,
    ) : super(2, continuation) {
        this.caseId = caseId
        this.capturedValue = captured
    }

    /**
     * Returns a new instance and leaves the receiver untouched, so each invoke runs its own state
     * machine. Only case 16 uses the value argument; every other case copies capturedValue from
     * the receiver.
     */
    public override fun create(
        value: Any?,
        completion: u8.c_2,
    ): u8.c_2 {
        val continuation: SuspendTaskLambda
        when (this.caseId) {
            // The count travels through label. A receiver built with count 3 yields a copy whose
            // label is again 3.
            0 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as x_2,
                        this.label,
                        completion,
                        0,
                    )
            }

            1 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as a4.t_2,
                        completion,
                        1,
                    )
            }

            2 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as e6.m_2,
                        completion,
                        2,
                    )
            }

            3 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as VpnForegroundService,
                        completion,
                        3,
                    )
            }

            4 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as c1_2,
                        completion,
                        4,
                    )
            }

            5 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as o4.a_2,
                        completion,
                        5,
                    )
            }

            6 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as app.dashboard.MainViewModel,
                        completion,
                        6,
                    )
            }

            7 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as io.ktor.utils.io.t_2,
                        completion,
                        7,
                    )
            }

            8 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as o8.c_2,
                        this.label,
                        completion,
                        8,
                    )
            }

            9 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as s9.g_2,
                        completion,
                        9,
                    )
            }

            10 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as t4.g_2,
                        completion,
                        10,
                    )
            }

            11 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as s0_2,
                        completion,
                        11,
                    )
            }

            12 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as t9.m_2,
                        completion,
                        12,
                    )
            }

            13 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as q9.r_2,
                        completion,
                        13,
                    )
            }

            14 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as d0_2,
                        completion,
                        14,
                    )
            }

            15 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as h0_2,
                        completion,
                        15,
                    )
            }

            16 -> {
                continuation =
                    SuspendTaskLambda(
                        2,
                        completion,
                    )
                // Case 16 takes its scope from the lambda argument, not from the receiver, so each
                // call can work on a different scope.
                continuation.capturedValue = value
            }

            17 -> {
                continuation =
                    SuspendTaskLambda(
                        capturedValue as s4.a_2,
                        completion,
                        17,
                    )
            }

            else -> {
                // An unknown caseId becomes 18 in the copy, which also falls to the last branch of
                // invokeSuspend and so runs the same body.
                continuation =
                    SuspendTaskLambda(
                        capturedValue as x1.u_2,
                        completion,
                        18,
                    )
            }
        }
        return continuation
    }

    /**
     * Each call builds a fresh instance through create and runs its first step right away. Cases 0
     * and 8 always return unit. Case 3 always returns the suspended marker. All others return
     * whatever invokeSuspend gives: unit, a computed value, or the suspended marker when the body
     * has to wait.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (this.caseId) {
            0 -> {
                // create ignores its value argument outside case 16, so p1 is only cast here and
                // not stored.
                val lambda: SuspendTaskLambda = this.create(p1 as x0_2, p2 as u8.c_2) as SuspendTaskLambda
                val unit = q8.w_2.a
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }

            8 -> {
                val lambda: SuspendTaskLambda = this.create(p1 as b0_2, p2 as u8.c_2) as SuspendTaskLambda
                val unit = q8.w_2.a
                lambda.invokeSuspend(Result.success(unit))
                return unit
            }

            // Case 3 has no normal completion: its first step always returns the suspended marker,
            // and a resume throws. Returning the marker here matches that.
            3 -> {
                (
                    create(
                        p1 as b0_2,
                        p2 as u8.c_2,
                    ) as SuspendTaskLambda
                ).invokeSuspend(Result.success(q8.w_2.a))
                return v8.a_2.COROUTINE_SUSPENDED
            }

            else -> {
                // The caller must check for the suspended marker, because the body may not have
                // finished when this returns.
                return (
                    create(
                        p1 as b0_2,
                        p2 as u8.c_2,
                    ) as SuspendTaskLambda
                ).invokeSuspend(Result.success(q8.w_2.a))
            }
        }
    }

    public override fun invokeSuspend(resumed: Result<Any?>): Any? {
        // A failed Result passed in on resume is rethrown here, before any case runs.
        val result: Any? = resumed.getOrThrow()
        val unit = q8.w_2.a
        val suspended = v8.a_2.COROUTINE_SUSPENDED
        when (this.caseId) {
            0 -> {
                // Case 0 has no suspension point. It calls i with the stored count once and
                // completes in the same call.
                h9.a_2.I(result)
                (capturedValue as x_2).i(this.label)
                return unit
            }

            1 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        val animatable = (capturedValue as a4.t_2).r_3 as u.k_2
                        val targetValue: Float? = 0.0f
                        val spring: t0_2 = u.d_2.m(0.0f, 400.0f, 0.5f, 1)
                        // label is set before the call, so if the call suspends, the resume goes
                        // to branch 1 and finishes without starting the animation again. The
                        // target value is 0f.
                        this.label = 1
                        if (u.d_2.f(animatable, targetValue, spring, true, null, this, 8) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        // A resume after the suspension in branch 0 only checks the result and
                        // completes with unit.
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }

            2 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        this.label = 1
                        // The call's return value matters only as the suspended marker; any other
                        // value is dropped, and the case returns unit.
                        if ((capturedValue as e6.m_2).b.a(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }

            3 -> {
                // The service is read before the label switch because branch 0 needs it to get the
                // flow and to build the collector.
                val service = capturedValue as VpnForegroundService
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        val startFlags: Int = VpnForegroundService.START_FLAGS
                        val states: p0_2 = service.stateHolder().running
                        val collector = j2_2(service, 1)
                        this.label = 1
                        // The return value of b is not checked: this branch always reports
                        // suspension.
                        states.b(collector, this)
                        return suspended
                    }

                    1 -> {
                        h9.a_2.I(result)
                        // If collection ever resumes this continuation, it throws f0_2 and does
                        // not return.
                        throw f0_2()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            4 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        // A new f9.r_2 is created on every run and handed to the collector with
                        // the node, so runs do not share it.
                        val ref = f9.r_2()
                        val node = capturedValue as c1_2
                        val sharedFlow: e0_2 = node.D.a
                        val collector = m0.g_2(1, ref, node)
                        this.label = 1
                        // As in case 3, the call's result is ignored and the branch always returns
                        // the suspended marker. A resume at label 1 completes with unit.
                        e0_2.k(sharedFlow, collector, this)
                        return suspended
                    }

                    1 -> {
                        h9.a_2.I(result)
                        return unit
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }

            5 -> {
                // value starts as the resumed result, so after a suspension branch 1 returns what
                // the awaited call produced. Without suspension it returns b's direct result.
                var value: Any? = result
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        this.label = 1
                        value = (capturedValue as o4.a_2).a_3.b(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return value
            }

            6 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        val owner = capturedValue as app.dashboard.MainViewModel
                        val flow: k6.m_2 = k6.m_2.of(owner.preferences.flow)
                        val action = j2_2(owner, 3)
                        this.label = 1
                        if (flow.b(k6.l_2(action, 1), this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }

            7 -> {
                var value: Any? = result
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        val channel = capturedValue as io.ktor.utils.io.t_2
                        this.label = 1
                        val channelCompanion = io.ktor.utils.io.t_2.a
                        // Requests with argument 1. The value is returned as is, or, after a
                        // suspension, the resumed result is returned in its place.
                        value = channel.e(1, this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return value
            }

            8 -> {
                // Case 8 has no label branches because label holds the target that
                // h9.a_2.v(buffer) is compared against. Example: label is 10 and v gives 4; R
                // returns 6 and v then gives 10, so the loop stops with read at 6 and nothing is
                // closed.
                val channel = capturedValue as o8.c_2
                val source: z9.b_2 = channel.b
                val buffer: z9.a_2 = channel.d
                h9.a_2.I(result)
                // Pulls from the source into the buffer until the wanted count is reached or the source ends.
                var read: Long = 0L
                while (h9.a_2.v(buffer) < this.label && read >= 0L) {
                    // read is reset to -1 before each call. A thrown EOFException therefore leaves
                    // it at -1, the same as a -1 return, and both end the loop.
                    read = -1L
                    try {
                        read = source.R(buffer, Long.MAX_VALUE)
                    } catch (_ignored: EOFException) {
                    }
                }
                if (read == -1L) {
                    // When the source is done, the source is closed first, then j0 is called on
                    // channel.e, then channel.c is replaced with k0(null).
                    source.close()
                    channel.e.j0()
                    channel.c = k0(null)
                }
                return unit
            }

            9 -> {
                // Case 9 keeps receiving until it gets a q6.a_2. On a resume, branch 1 checks the
                // value it was given first and finishes if it matches; otherwise it goes back into
                // the loop and receives again.
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                    }

                    1 -> {
                        h9.a_2.I(result)
                        if (result is q6.a_2) {
                            return unit
                        }
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                do {
                    val channel: s9.q_2 = capturedValue as s9.g_2
                    // label is set to 1 inside the loop, so every suspension, including later
                    // ones, resumes at branch 1.
                    this.label = 1
                    val received = channel.a(this)
                    if (received === suspended) {
                        return suspended
                    }
                } while (received !is q6.a_2)
                return unit
            }

            10 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        this.label = 1
                        // The value that a returns is dropped. Only the suspended marker is acted
                        // on.
                        if ((capturedValue as t4.g_2).a(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }

            11 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        this.label = 1
                        if ((capturedValue as s0_2).f(this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }

            12 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        this.label = 1
                        // The fixed argument u9.o_2.p is passed on every run, and the result is
                        // dropped apart from the suspended check.
                        if ((capturedValue as t9.m_2).b(u9.o_2.p, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }

            13 -> {
                // As in case 5, case 13 returns q's result directly, or the resumed value after a
                // suspension.
                var value: Any? = result
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        val deferred: m1_2 = capturedValue as q9.r_2
                        this.label = 1
                        value = deferred.q(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return value
            }

            14 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        // Three fresh f9.r_2 objects are created on each run and shared only with
                        // this run's collector.
                        val firstRef = f9.r_2()
                        val secondRef = f9.r_2()
                        val thirdRef = f9.r_2()
                        val node = capturedValue as d0_2
                        val sharedFlow: e0_2 = node.D.a
                        val collector = l0(firstRef, secondRef, thirdRef, node, 2)
                        this.label = 1
                        // As in case 4, this branch always reports suspension, whatever k returns.
                        e0_2.k(sharedFlow, collector, this)
                        return suspended
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }

            15 -> {
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        this.label = 1
                        // c is given the captured value and null. Its result is dropped apart from
                        // the suspended check.
                        if (t4.z_2.c(capturedValue as h0_2, null, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }

            16 -> {
                val scope: b0_2
                // Labels 0 and 1 both read the scope from capturedValue. Only the order of the
                // result check differs.
                if (this.label == 0) {
                    h9.a_2.I(result)
                    scope = capturedValue as b0_2
                } else if (this.label == 1) {
                    scope = capturedValue as b0_2
                    h9.a_2.I(result)
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Waits for frames for as long as the scope stays active.
                while (q9.d0_2.t(scope.c())) {
                    // A new x.d_2(1) is created for each pass, so no callback object is reused
                    // between frames.
                    val frameCallback = x.d_2(1)
                    // The scope is stored back before suspending so the resumed call can read it.
                    // Setting label to 1 makes the resume check the loop condition again instead
                    // of ending.
                    this.capturedValue = scope
                    this.label = 1
                    // The object used to wait is looked up from this coroutine's context on every
                    // pass.
                    if (q0.q_2.n(context).a(frameCallback, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            17 -> {
                var value: Any? = result
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        val flow = (capturedValue as s4.a_2).f as s9.c_2
                        this.label = 1
                        // The flow is wrapped by v4.r_2 with null and 3, q9.d0_2.i is applied to
                        // the result, and whatever that yields is returned, either directly or
                        // after a resume.
                        value = q9.d0_2.i(v4.r_2(flow, null, 3), this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return value
            }

            else -> {
                val node = capturedValue as x1.u_2
                when (this.label) {
                    0 -> {
                        h9.a_2.I(result)
                        val handler: PointerInputEventHandler = node.F
                        // This branch sets label to 2, not 1. The resume branch accepts both 1 and
                        // 2, so either one completes with unit.
                        this.label = 2
                        if (handler.invoke(node, this) === suspended) {
                            return suspended
                        }
                    }

                    1, 2 -> {
                        h9.a_2.I(result)
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return unit
            }
        }
    }
}
