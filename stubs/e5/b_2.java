// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper.Callback (a = version) under the obfuscated name e5.b_2; not reached in this app.
package e5;

public abstract class b_2 {
    public int a = 1;
}
