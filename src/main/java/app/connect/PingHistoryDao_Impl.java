package app.connect;

import database.Database;

/**
 * The ping_history DAO as the database builds it (VpnDatabase.pingHistoryDao). The container
 * registers it under its DAO type, PingHistoryDao. No caller reads or writes ping history
 * through it: the only statement on the table, the delete of the rows of replaced configs, runs in
 * VpnConfigDao.replaceAll.
 */
public final class PingHistoryDao_Impl extends PingHistoryDao {
    public PingHistoryDao_Impl(Database database) {
        super(database);
    }
}
