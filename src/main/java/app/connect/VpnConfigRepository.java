package app.connect;

import database.Database;

/**
 * The ping-history DAO type, under which the container registers VpnDatabase.pingHistoryDao();
 * dao.ConnectDao is its implementation.
 */
public abstract class VpnConfigRepository {
    public final Database database;

    public VpnConfigRepository(Database database) {
        this.database = database;
    }
}
