// Stand-in for androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow under the renamed name storage.Columns.indexOrThrow.
package storage;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class Columns {
    private Columns() {
    }

    public static int indexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
