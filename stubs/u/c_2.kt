// Stand-in for androidx.compose.animation.core.Animatable under the obfuscated name u.c_2: e is its value state, f its
// MutatorMutex (a kotlinx Mutex). Like every stand-in animation it runs no frames: animateTo (c) lands on the target.
package u

import kotlinx.coroutines.sync.Mutex

class c_2(initialValue: Any?) {
    @JvmField
    val e = runtime.StateImpl(initialValue)

    @JvmField
    val f = Mutex()

    companion object {
        /** animateTo(animatable, targetValue, animationSpec) */
        @JvmStatic
        suspend fun c(animatable: c_2, targetValue: Any?, animationSpec: j?) {
            o0_2.a(animatable.f, b_2(animatable, targetValue, null))
        }
    }
}
