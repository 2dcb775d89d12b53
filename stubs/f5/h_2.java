// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper (p context, q name, r callback, s useNoBackupDirectory, u writeAheadLoggingEnabled) under the obfuscated name f5.h_2; not reached in this app.
package f5;

public class h_2 {
    public android.content.Context p;
    public String q;
    public e5.b_2 r;
    public boolean s;
    public boolean u;
}
