package app.connect;

import database.Database;

/**
 * The ping-history DAO type, under which the container registers VpnDatabase.pingHistoryDao();
 * PingHistoryDao_Impl is its implementation.
 */
public abstract class PingHistoryDao {
    public final Database database;

    public PingHistoryDao(Database database) {
        this.database = database;
    }
}
