// Stand-in for an R8-merged class of Room's internal suspend lambdas under the obfuscated name y4.b_2. Only kind 0 is
// here: the connection block of androidx.room.util.performBlocking, run by RoomDatabase.useConnection on a Transactor:
// the block gets the raw connection (as the renamed sqlite.DbConnection).
package y4;

import androidx.room.coroutines.RawConnectionAccessor;

import kotlin.jvm.functions.Function1;

import sqlite.DbConnection;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 implements e9.e_2 {
    public final t4.x_2 database;
    public final Function1 block;
    public final int kind;

    public b_2(t4.x_2 database, Object completion, Function1 block, int kind) {
        this.database = database;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transactor, Object continuation) {
        switch (kind) {
            case 0:
                return block.invoke(DbConnection.wrap(((RawConnectionAccessor) transactor).getRawConnection()));
            default:
                throw new IllegalStateException("y4.b_2 kind " + kind + " is not part of this stand-in");
        }
    }
}
