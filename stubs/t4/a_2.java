// Stand-in for androidx.sqlite.SQLiteConnection under the obfuscated name t4.a_2 (the connection a Room open callback gets).
package t4;

public interface a_2 extends androidx.sqlite.SQLiteConnection {
}
