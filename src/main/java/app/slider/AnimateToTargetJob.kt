/*
 * Brings an animation's current float to a target. It stops when the stored value already matches.
 * Otherwise it takes either the non-animated call or u.c_2.c with a spec object picked by type.
 */
package app.slider

import u.m1_2

class AnimateToTargetJob(
    private val animation: u.c_2,
    private val target: Float,
    private val animate: Boolean,
    private val spec: y.h_2?
) {
    suspend fun run() {
        val item = animation.e.value as y2.f_2
        // Values are compared through y2.f_2.b on the unwrapped p, so repeating the same target
        // does nothing.
        if (y2.f_2.b(item.p, target)) return

        if (!animate) {
            u.o0_2.a(animation.f, u.b_2(animation, y2.f_2(target), null))
            return
        }

        val value = (animation.e.value as y2.f_2).p
        val animationSpec = when {
            y2.f_2.b(value, 0.0f) -> y.k_2(0L)
            y2.f_2.b(value, 0.0f) -> y.f_2()
            y2.f_2.b(value, 0.0f) -> y.d_2()
            else -> null
        }
        val resolvedSpec: m1_2? = when {
            spec != null -> when (spec) {
                is y.k_2, is y.b_2, is y.f_2, is y.d_2 -> o0.d_2.a
                else -> null
            }

            animationSpec != null -> when (animationSpec) {
                is y.k_2, is y.b_2 -> o0.d_2.b
                is y.f_2 -> o0.d_2.c
                is y.d_2 -> o0.d_2.b
                else -> null
            }

            else -> null
        }
        // When no listed type matches, resolvedSpec is null and the non-animated call is used.
        if (resolvedSpec != null) {
            u.c_2.c(animation, y2.f_2(target), resolvedSpec)
        } else {
            u.o0_2.a(animation.f, u.b_2(animation, y2.f_2(target), null))
        }
    }
}
