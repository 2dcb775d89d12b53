// Stand-in for androidx.room.util.TableInfo.Index under the renamed name schema.Index; wraps the real Index.
package schema;

import androidx.room.util.TableInfo;

import java.util.List;

/**
 * Wraps TableInfo.Index, taking equality, hashing and text from it.
 */
public final class Index {
    public final TableInfo.Index info;

    public Index(String name, boolean unique, List<String> columns, List<String> orders) {
        this.info = new TableInfo.Index(name, unique, columns, orders);
    }

    @Override public boolean equals(Object other) { return other instanceof Index && info.equals(((Index) other).info); }
    @Override public int hashCode() { return info.hashCode(); }
    @Override public String toString() { return info.toString(); }
}
