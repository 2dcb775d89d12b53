// Stand-in for androidx.datastore.core.DataStoreImpl under the obfuscated name v3.z_2 (storage, init tasks, corruption
// handler, scope; the app's one store holds Preferences): every call goes to the real DataStoreImpl built from the same arguments. f (readDataOrHandleCorruption)
// and g (the coordinator, a = getVersion) are private to the library and reached by name.
package v3

import androidx.datastore.core.DataStore
import androidx.datastore.core.InterProcessCoordinator
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import java.lang.reflect.InvocationTargetException

@Suppress("UNCHECKED_CAST")
class z_2(storage: Any, initTasks: List<*>, corruptionHandler: Any, scope: CoroutineScope) : DataStore<Preferences> {
    @JvmField
    val delegate: DataStore<Preferences> = DataStoreImpls.create(storage, initTasks, corruptionHandler, scope) as DataStore<Preferences>

    override val data: Flow<Preferences> get() = delegate.data

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences = delegate.updateData(transform)

    /** The store's inter-process coordinator. */
    fun g(): Coordinator = Coordinator(call("access\$getCoordinator", arrayOf(IMPL), delegate) as InterProcessCoordinator)

    class Coordinator(@JvmField val coordinator: InterProcessCoordinator) {
        /** getVersion() */
        suspend fun a(): Int = coordinator.getVersion()
    }

    companion object {
        /** readDataOrHandleCorruption(hasWriteFileLock) */
        @JvmStatic
        suspend fun f(store: z_2, hasWriteFileLock: Boolean): Any? = suspendCoroutineUninterceptedOrReturn { continuation: Continuation<Any?> ->
            call(
                "access\$readDataOrHandleCorruption",
                arrayOf(IMPL, Boolean::class.javaPrimitiveType!!, Continuation::class.java),
                store.delegate, hasWriteFileLock, continuation,
            )
        }

        private val IMPL: Class<*> = Class.forName("androidx.datastore.core.DataStoreImpl")

        private fun call(name: String, types: Array<Class<*>>, vararg args: Any?): Any? {
            val method = IMPL.getDeclaredMethod(name, *types)
            method.isAccessible = true
            try {
                return method.invoke(null, *args)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e
            }
        }
    }
}
