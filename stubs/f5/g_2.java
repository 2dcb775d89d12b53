// Stand-in for FrameworkSQLiteOpenHelper.OpenHelper under the obfuscated name f5.g_2; not reached in this app.
package f5;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class g_2 extends SQLiteOpenHelper {
    public g_2(android.content.Context context, String name, o5.j dbRef, e5.b_2 callback) {
        super(context, name, null, callback.a);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
