package app.connect;

import app.vpn.LogLevel;

import database.Database;

public final class VpnConfigDatabase {
    public final Database database;

    public VpnConfigDatabase(Database database) {
        this.database = database;
        new VpnConfigBinder(this, 1);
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
