// Stand-in for androidx.room.SharedSQLiteStatement (a = database, b = createQuery) under the obfuscated name f7.d_2; not reached in this app.
package f7;

public abstract class d_2 {
    public Object a;

    public abstract String b();
}
