// Stand-in for androidx.sqlite.SQLiteConnection under the renamed name sqlite.DbConnection. It is the most derived of the
// connection names (DatabaseConnection <- db.Connection <- SqlConnection <- DbConnection), so one DbConnection can be cast
// to each name the decompiled code uses. Driver wraps a real androidx.sqlite.SQLiteDriver (e.g. AndroidSQLiteDriver) so that
// the connections Room hands to query blocks are DbConnections; pass it to RoomDatabase.Builder.setDriver.
package sqlite;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteDriver;

public class DbConnection extends SqlConnection {
    public DbConnection(SQLiteConnection delegate) {
        super(delegate);
    }

    @Override
    public DbStatement prepare(String sql) {
        return (DbStatement) super.prepare(sql);
    }

    /** The connection itself when it already is one, else a wrapper around it. */
    public static DbConnection wrap(SQLiteConnection connection) {
        return connection instanceof DbConnection ? (DbConnection) connection : new DbConnection(connection);
    }

    public static final class Driver implements SQLiteDriver {
        public final SQLiteDriver delegate;

        public Driver(SQLiteDriver delegate) {
            this.delegate = delegate;
        }

        @Override
        public SQLiteConnection open(String fileName) {
            return new DbConnection(delegate.open(fileName));
        }

        @Override
        public boolean hasConnectionPool() {
            return delegate.hasConnectionPool();
        }
    }
}
