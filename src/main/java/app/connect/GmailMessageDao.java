package app.connect;

import app.dispatch.NonCapturingLambda;
import app.dispatch.SwitchLambda;
import app.util.u_2;
import app.vpn.GmailMessageInfo;

import database.Database;

import kotlin.coroutines.Continuation;

/**
 * The gmail_messages DAO: the database together with a kind-0 binder, which binds GmailMessageInfo
 * rows.
 */
public final class GmailMessageDao {
    public final Database database;
    public final VpnConfigBinder binder;

    public GmailMessageDao(Database database) {
        this.database = database;
        this.binder = new VpnConfigBinder();
    }

    /**
     * Suspending: writes one message (SwitchLambda 4), replacing a stored one with the same
     * messageId.
     */
    public final Object upsert(GmailMessageInfo message, Continuation continuation) {
        return u_2.x(new SwitchLambda(4, this, message), database, false, true, continuation);
    }

    /**
     * Suspending: the newest message by date (NonCapturingLambda kind 14), or null when none is
     * stored.
     */
    public final Object getNewest(Continuation continuation) {
        return u_2.x(new NonCapturingLambda(this, 14), database, true, false, continuation);
    }
}
