/*
 * Remembers a value across recomposition and restores it from the saveable registry under a key
 * derived from the composer's position. The holder is stored in the composition slot on first use.
 * Its value is reused only while the inputs stay equal, and a new registration is stored whenever
 * any tracked argument changes. The copy entry point only remaps the changed bits before
 * delegating.
 */
package app.compose

import a4.t_2
import app.compose.i_2
import app.compose.k_2
import app.compose.m_2
import app.applier.p
import app.applier.q_2

val ListSaver = t_2(3, a0.c_2(2), app.dispatch.NonCapturingLambda(3))

internal fun canNotBeSavedMessage(value: Any?) = "$value cannot be saved using the current " +
    "SaveableStateRegistry. The default implementation only supports types " +
    "which can be stored inside the Bundle. Please consider implementing a " +
    "custom Saver for this class and pass it to rememberSaveable()."

internal fun rememberSaveable(
    vararg inputs: Any?,
    saver: m_2,
    init: () -> Any?,
    composer: p,
    changed: Int
): Any? {
    // the position in the composition is the key under which the value is registered
    val key = composer.T.toString(36)
    // With no registry in the composition, nothing is restored and init supplies the value.
    val registry = composer.j(k_2.a) as i_2?
    val empty = q0.l_2.a
    var remembered = composer.L()
    if (remembered === empty) {
        // A restored value goes through saver.b; when there is none, init() provides it.
        val restored = registry?.c(key)?.let { saver.b(it) }
        val created = SaveableValueHolder(saver, registry, key, restored ?: init(), inputs)
        composer.g0(created)
        remembered = created
    }
    val holder = remembered as SaveableValueHolder

    // a stored value is only reused while the inputs stay the same
    var value: Any? = null
    if (inputs.contentEquals(holder.inputs)) {
        value = holder.value
    }
    if (value == null) {
        value = init()
    }

    // Example: with changed 0x580, (0x580 and 0x70) xor 0x30 is 48, above 32, so the saver is
    // compared. When (changed and 0x30) is 32, the saver counts as changed without any comparison.
    val changedAny = composer.h(holder) or
        ((changed and 0x70 xor 0x30) > 32 && composer.h(saver) || (changed and 0x30) == 32) or
        composer.h(registry) or composer.f(key) or composer.h(value) or composer.h(inputs)
    var registration = composer.L()
    if (changedAny || registration === empty) {
        registration = SaveableRegistration(holder, saver, registry, key, value, inputs)
        composer.g0(registration)
    }
    q_2.e(registration as () -> Any?, composer)
    return value
}

fun rememberSaveableCopy(
    vararg inputs: Any?,
    saver: m_2,
    init: () -> Any?,
    composer: p,
    changed: Int
): Any? {
    // Example: changed 0x80 shifts to 0x400, masks to 0x400 and becomes 0x580 with 0x180 set.
    return rememberSaveable(
        *inputs,
        saver = saver,
        init = init,
        composer = composer,
        changed = changed shl 3 and 0x1c00 or 0x180
    )
}
