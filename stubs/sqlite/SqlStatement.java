// Stand-in for androidx.sqlite.SQLiteStatement under the renamed name sqlite.SqlStatement (same thing as db.Statement).
package sqlite;

import androidx.sqlite.SQLiteStatement;

public class SqlStatement extends db.Statement {
    public SqlStatement(SQLiteStatement delegate) {
        super(delegate);
    }
}
