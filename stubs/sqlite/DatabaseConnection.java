// Stand-in for androidx.sqlite.SQLiteConnection under the renamed name sqlite.DatabaseConnection: hands every call to the real connection it wraps.
package sqlite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public class DatabaseConnection implements SQLiteConnection {
    public final SQLiteConnection delegate;

    public DatabaseConnection(SQLiteConnection delegate) {
        this.delegate = delegate;
    }

    @Override
    public SQLiteStatement prepare(String sql) {
        return new DbStatement(delegate.prepare(sql));
    }

    @Override
    public boolean inTransaction() {
        return delegate.inTransaction();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
