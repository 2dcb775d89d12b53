// Stand-in for androidx.room.coroutines.FlowUtil.createFlow (not in a transaction) under the renamed name room.RoomFlows.
package room;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import sqlite.DbConnection;

public final class RoomFlows {
    private RoomFlows() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Flow createFlow(RoomDatabase database, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(database, false, tableNames, connection -> block.invoke(DbConnection.wrap(connection)));
    }
}
