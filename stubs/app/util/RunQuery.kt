// Stand-in for Room's androidx.room.util.performSuspending under the renamed top-level name app.util.runQuery (block first).
package app.util

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import sqlite.DbConnection

suspend fun runQuery(block: (DbConnection) -> Any?, db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean): Any? =
    performSuspending(db, isReadOnly, inTransaction) { connection -> block(DbConnection.wrap(connection)) }
