package app.connect;

import database.Database;

/**
 * Holds the database together with a kind-0 binder, which binds GmailMessageInfo rows, not
 * VpnConfig rows.
 */
public final class VpnConfigStore {
    public final Database database;
    public final VpnConfigBinder binder;

    public VpnConfigStore(Database database) {
        this.database = database;
        this.binder = new VpnConfigBinder();
    }
}
