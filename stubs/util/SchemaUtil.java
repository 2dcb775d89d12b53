// Stand-in for Room's schema helpers under the renamed name util.SchemaUtil: androidx.room.util.DBUtil.dropFtsSyncTriggers,
// androidx.room.util.TableInfo.read, and kotlin.collections.CollectionsKt.listOf (merged in by R8).
package util;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import schema.TableSchema;

public final class SchemaUtil {
    private SchemaUtil() {
    }

    public static void dropFtsSyncTriggers(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    public static TableSchema readTableInfo(SQLiteConnection connection, String tableName) {
        return new TableSchema(TableInfo.read(connection, tableName));
    }

    public static <T> List<T> of(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
