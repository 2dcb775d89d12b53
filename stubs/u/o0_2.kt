// Stand-in for androidx.compose.foundation.MutatorMutex.mutate (default priority) under the obfuscated name u.o0_2:
// the block runs under the animatable's kotlinx Mutex.
package u

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object o0_2 {
    suspend fun a(mutex: Mutex, block: b_2) {
        mutex.withLock { block.invoke() }
    }
}
