// Stand-in for androidx.sqlite.SQLiteConnection under the renamed name db.Connection (same thing as sqlite.DatabaseConnection).
package db;

import androidx.sqlite.SQLiteConnection;

public class Connection extends sqlite.DatabaseConnection {
    public Connection(SQLiteConnection delegate) {
        super(delegate);
    }

    @Override
    public Statement prepare(String sql) {
        return (Statement) super.prepare(sql);
    }
}
