// Stand-in for androidx.room.InvalidationTracker under the renamed name room.TableTracker; keeps the table names for clearAllTables.
package room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class TableTracker extends InvalidationTracker {
    public final String[] tables;

    public TableTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
        this.tables = tableNames;
    }
}
