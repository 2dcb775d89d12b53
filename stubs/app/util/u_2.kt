// Stand-in for the R8-merged helper class app.util.u_2: Room's androidx.room.util.performSuspending (block first in the
// decompiled order) plus kotlin.collections.listOf / mutableListOf.
package app.util

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import sqlite.DbConnection

object u_2 {
    @JvmStatic
    suspend fun x(block: (DbConnection) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
        performSuspending(db, isReadOnly, inTransaction) { connection -> block(DbConnection.wrap(connection)) }

    @JvmStatic
    fun <T> t(element: T): List<T> = listOf(element)

    @JvmStatic
    fun <T> u(elements: Array<out T>): MutableList<T> = mutableListOf(*elements)
}
