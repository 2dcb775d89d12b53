// Stand-in for androidx.room.util.TableInfo.Column under the renamed name schema.Column (arguments in the decompiled
// order: primaryKeyPosition, name, type, defaultValue, notNull, createdFrom); wraps the real Column.
package schema;

import androidx.room.util.TableInfo;

public final class Column {
    public final TableInfo.Column info;

    public Column(int primaryKeyPosition, String name, String type, String defaultValue, boolean notNull, int createdFrom) {
        this.info = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }

    @Override public boolean equals(Object other) { return other instanceof Column && info.equals(((Column) other).info); }
    @Override public int hashCode() { return info.hashCode(); }
    @Override public String toString() { return info.toString(); }
}
