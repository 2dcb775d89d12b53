/*
 * A suspend function object that runs one of three bodies chosen by name, casting locals and
 * argument to the types that body expects: 0 runs VpnConfigDao.connectAll, 1 calls z_2.f on a
 * store, and any other value calls r on an x_2. A mismatched pair throws ClassCastException.
 */
package app.connect

import t4.x_2
import v3.l0
import v3.z_2

class ConnectCoroutine(
    var locals: Any?,
    val argument: Any?,
    val name: Int
) : suspend () -> Any? {

    /**
     * Selects branch 1 with locals left null.
     */
    constructor(store: z_2) : this(null, store, 1)

    override suspend fun invoke(): Any? {
        when (name) {
            0 -> {
                val self = this.locals as VpnConfigDao
                val configs = this.argument as List<*>
                return VpnConfigDao.connectAll(self, configs)
            }
            1 -> {
                // Если f бросает исключение, результатом становится l0 с этим исключением и значением g().a()
                val store = this.argument as z_2
                val state = try {
                    z_2.f(store, true)
                } catch (e: Throwable) {
                    l0(e, store.g().a())
                }
                return Pair(state, true)
            }
            else -> {
                val database = this.locals as x_2
                val block = this.argument as Function1<*, *>
                return database.r(false, y4.b_2(database, null, block, 0))
            }
        }
    }
}
