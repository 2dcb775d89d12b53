// Stand-in for androidx.room.RoomDatabase under the obfuscated name t4.x_2 (the type the DAOs keep their database as).
package t4;

public abstract class x_2 extends androidx.room.RoomDatabase {

    /** internalInitInvalidationTracker(connection), as Room's connection-open callback calls it. */
    public Object g(a_2 connection) {
        internalInitInvalidationTracker(connection);
        return kotlin.Unit.INSTANCE;
    }

    /** useConnection(isReadOnly, block) (ConnectCoroutine's blocking branch); suspending. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object r(boolean isReadOnly, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return useConnection(isReadOnly, block, continuation);
    }
    /** assertNotMainThread */
    public void a() {
        assertNotMainThread();
    }

    /** assertNotSuspendingTransaction */
    public void b() {
        assertNotSuspendingTransaction();
    }

    /** getOpenHelper(), with F = getWritableDatabase and o = compileStatement */
    public Helper j() {
        return new Helper(getOpenHelper());
    }

    public static final class Helper {
        private final androidx.sqlite.db.SupportSQLiteOpenHelper helper;

        Helper(androidx.sqlite.db.SupportSQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public Db F() {
            return new Db(helper.getWritableDatabase());
        }
    }

    public static final class Db {
        private final androidx.sqlite.db.SupportSQLiteDatabase db;

        Db(androidx.sqlite.db.SupportSQLiteDatabase db) {
            this.db = db;
        }

        public androidx.sqlite.db.SupportSQLiteStatement o(String sql) {
            return db.compileStatement(sql);
        }
    }
}
