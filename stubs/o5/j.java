// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper DBRefHolder (an R8-merged holder) under the obfuscated name o5.j; not reached in this app.
package o5;

public class j {
    public Object a;

    public j(int kind) {
    }
}
