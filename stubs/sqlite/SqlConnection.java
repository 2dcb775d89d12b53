// Stand-in for androidx.sqlite.SQLiteConnection under the renamed name sqlite.SqlConnection (same thing as sqlite.DatabaseConnection).
package sqlite;

import androidx.sqlite.SQLiteConnection;

public class SqlConnection extends db.Connection {
    public SqlConnection(SQLiteConnection delegate) {
        super(delegate);
    }

    @Override
    public SqlStatement prepare(String sql) {
        return (SqlStatement) super.prepare(sql);
    }
}
