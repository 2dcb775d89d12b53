// Stand-in for androidx.sqlite.SQLite.execSQL under the renamed name sql.SqlUtil.execute.
package sql;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class SqlUtil {
    private SqlUtil() {
    }

    public static void execute(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
