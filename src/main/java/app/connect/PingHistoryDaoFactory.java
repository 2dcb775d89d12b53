package app.connect;

import com.obnovik.mail.database.VpnDatabase_Impl;

import e9.a_2;

/**
 * Builds the ping-history DAO for VpnDatabase_Impl's lazy, as DaoProvider builds the other three.
 */
public final class PingHistoryDaoFactory implements a_2 {
    public final VpnDatabase_Impl database;

    public PingHistoryDaoFactory(VpnDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final Object invoke() {
        return new PingHistoryDao_Impl(database);
    }
}
