// Stand-in for androidx.sqlite.SQLiteStatement under the renamed name sqlite.DbStatement (same thing as db.Statement).
package sqlite;

import androidx.sqlite.SQLiteStatement;

public class DbStatement extends SqlStatement {
    public DbStatement(SQLiteStatement delegate) {
        super(delegate);
    }
}
