package app.connect;

import app.dispatch.NonCapturingLambda;
import app.util.u_2;
import app.vpn.LogEntry;
import app.vpn.LogLevel;

import database.Database;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import sqlite.DbConnection;

public final class LogEntryDao {
    public final Database database;
    public final VpnConfigBinder binder;

    public LogEntryDao(Database database) {
        this.database = database;
        this.binder = new VpnConfigBinder(this, 1);
    }

    /**
     * All entries, oldest first (NonCapturingLambda kind 17), on a connection of the database.
     */
    public final Object selectLogs(Object connection) {
        return new NonCapturingLambda(this, 17).invoke(connection);
    }

    /**
     * Inserts one entry; an id of 0 lets SQLite assign the next one. Returns the new row id.
     */
    public final long insert(Object connection, LogEntry entry) {
        db.Connection _connection = (db.Connection) connection;
        db.Statement _stmt = _connection.prepare("INSERT INTO `log_entries` (`id`,`timestamp`,`level`,`message`) VALUES (nullif(?, 0),?,?,?)");
        try {
            binder.bind(_stmt, entry);
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return rows.ConnectionUtil.lastInsertedRowId(_connection);
    }

    /**
     * Suspending: inserts one entry in a write transaction; the result is its row id.
     */
    public final Object insert(LogEntry entry, Continuation continuation) {
        Function1<DbConnection, Object> block = connection -> insert(connection, entry);
        return u_2.x(block, database, false, true, continuation);
    }

    /**
     * Suspending: all entries, oldest first.
     */
    public final Object getAllLogs(Continuation continuation) {
        Function1<DbConnection, Object> block = connection -> selectLogs(connection);
        return u_2.x(block, database, true, false, continuation);
    }

    /**
     * Suspending: deletes every entry (NonCapturingLambda kind 16).
     */
    public final Object clearLogs(Continuation continuation) {
        return u_2.x(new NonCapturingLambda(this, 16), database, false, true, continuation);
    }

    /**
     * The hash comparison is only a quick pre-filter. equals makes the final decision, so a string
     * with a colliding hash still falls through to the exception.
     */
    public static LogLevel toLogLevel(String str) {
        int hashCode = str.hashCode();
        if (hashCode != 2251950) {
            if (hashCode != 2656902) {
                if (hashCode == 66247144 && str.equals("ERROR")) {
                    return LogLevel.ERROR;
                }
            } else if (str.equals("WARN")) {
                return LogLevel.WARN;
            }
        } else if (str.equals("INFO")) {
            return LogLevel.INFO;
        }
        // Matching is exact and case-sensitive, so "info" or "Error" is rejected here. A null str
        // fails earlier, inside hashCode.
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(str));
    }
}
