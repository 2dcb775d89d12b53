// Stand-in for Animatable.snapTo's mutate block (end the running animation, set the value) under the obfuscated name
// u.b_2: (animatable, targetValue, continuation).
package u

import kotlin.coroutines.Continuation

class b_2(private val animatable: c_2, private val targetValue: Any?, continuation: Continuation<*>?) {
    suspend fun invoke() {
        animatable.e.value = targetValue
    }
}
