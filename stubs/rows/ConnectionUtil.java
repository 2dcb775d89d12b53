// Stand-in for androidx.room.util.SQLiteConnectionUtil.getLastInsertedRowId under the renamed name rows.ConnectionUtil
// (-1 when the last statement changed no row).
package rows;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class ConnectionUtil {
    private ConnectionUtil() {
    }

    public static long lastInsertedRowId(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getLastInsertedRowId(connection);
    }
}
