// Stand-in for androidx.room.util.TableInfo under the renamed name schema.TableSchema; wraps the real TableInfo, whose
// equals/toString do the comparison and the message.
package schema;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class TableSchema {
    public final TableInfo info;

    public TableSchema(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public TableSchema(String name, Map<String, Column> columns, Set foreignKeys, Set<Index> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().info);
        }
        Set<TableInfo.Index> realIndices = new LinkedHashSet<>();
        // A null indices set throws here, unlike Room's TableInfo, which accepts null indices and
        // then leaves them out of equals.
        for (Index index : indices) {
            realIndices.add(index.info);
        }
        this.info = new TableInfo(name, realColumns, (Set<TableInfo.ForeignKey>) foreignKeys, realIndices);
    }

    @Override public boolean equals(Object other) { return other instanceof TableSchema && info.equals(((TableSchema) other).info); }
    @Override public int hashCode() { return info.hashCode(); }
    @Override public String toString() { return info.toString(); }
}
