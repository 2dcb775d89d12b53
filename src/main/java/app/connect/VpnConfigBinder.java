/*
 * Binds the fields of one entity to the numbered parameters of a prepared statement. The layout is
 * picked by the kind fixed at construction: kind 0 for a GmailMessageInfo, kind 1 for a LogEntry,
 * and any other kind for a VpnConfig. GmailMessageDao builds kind 0 and LogEntryDao builds kind 1.
 * LogEntryDao.insert prepares the statement, calls bind, steps the statement and then closes it.
 * Parameters are 1-based positions, so the order of the binds must match the column order in the
 * caller's SQL. Nullable fields get SQL NULL, booleans get 1 or 0, and enums get their text names.
 */
package app.connect;

import androidx.fragment.app.f0_2;

import app.vpn.GmailMessageInfo;
import app.vpn.LogEntry;
import app.vpn.VpnConfig;

import storage.EntityBinder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no per-row state apart from kind, so one instance can bind any number of rows of its
 * layout, one after another.
 */
public final class VpnConfigBinder extends EntityBinder {
    /**
     * Read on every bind call to choose the layout. Because it is final, a binder keeps one layout
     * for its whole life.
     */
    public final int kind;

    /**
     * The no-argument form gives kind 0, the GmailMessageInfo layout that GmailMessageDao relies
     * on.
     */
    public VpnConfigBinder() {
        super();
        this.kind = 0;
    }

    /**
     * Only kind is kept; the repository argument is not stored. Kind 1 selects the LogEntry layout,
     * any other kind the VpnConfig layout.
     */
    public VpnConfigBinder(Object repository, int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Casts value to the type its kind expects, so passing another entity type throws
     * ClassCastException before any parameter is bound.
     */
    @Override
    public void bind(db.Statement statement, Object value) {
        switch (kind) {
            // Nine parameters are bound in the order messageId, generationId, sender, subject,
            // date, attachment names, attachment ids, importedAt and configCount. No field here is
            // checked for null before it is bound.
            case 0:
                GmailMessageInfo msg = (GmailMessageInfo) value;
                // Fails before any bind is attempted if no statement is passed.
                Intrinsics.checkNotNull(statement, "statement");
                statement.bindText(1, msg.messageId);
                statement.bindText(2, msg.generationId);
                statement.bindText(3, msg.sender);
                statement.bindText(4, msg.subject);
                statement.bindLong(5, msg.date);
                statement.bindText(6, msg.attachmentNames);
                statement.bindText(7, msg.attachmentIds);
                statement.bindLong(8, msg.importedAt);
                statement.bindLong(9, msg.configCount);
                break;
            case 1:
                // Four parameters: id, timestamp, the level by name (as toLogLevel reads it back) and
                // the message.
                LogEntry entry = (LogEntry) value;
                Intrinsics.checkNotNull(statement, "statement");
                statement.bindLong(1, entry.id);
                statement.bindLong(2, entry.timestamp);
                statement.bindText(3, entry.level.name());
                statement.bindText(4, entry.message);
                break;
            // Every kind other than 0 and 1 lands here and binds 33 parameters, from id at
            // position 1 to createdAt at position 33.
            default:
                VpnConfig config = (VpnConfig) value;
                Intrinsics.checkNotNull(statement, "statement");
                statement.bindLong(1, config.id);
                statement.bindText(2, config.generationId);
                statement.bindText(3, config.gmailMessageId);
                statement.bindText(4, config.filename);
                statement.bindText(5, config.profileName);
                statement.bindText(6, config.profileHash);
                statement.bindText(7, config.configText);
                statement.bindText(8, config.remoteHost);
                statement.bindLong(9, config.remotePort);
                statement.bindText(10, config.proto);
                // Optional text columns such as cipher and auth get NULL rather than a value when
                // the field is null, so VpnConfigQuery can restore null through isNull.
                String cipher = config.cipher;
                if (cipher != null) {
                    statement.bindText(11, cipher);
                } else {
                    statement.bindNull(11);
                }
                String auth = config.auth;
                if (auth != null) {
                    statement.bindText(12, auth);
                } else {
                    statement.bindNull(12);
                }
                // Each flag is stored as 1 or 0. The reader treats any nonzero value as true, and
                // the favorites-first ordering relies on 1 sorting above 0.
                statement.bindLong(13, config.hasTlsAuth ? 1L : 0L);
                statement.bindLong(14, config.hasTlsCrypt ? 1L : 0L);
                statement.bindLong(15, config.hasCa ? 1L : 0L);
                statement.bindLong(16, config.hasCert ? 1L : 0L);
                statement.bindLong(17, config.hasKey ? 1L : 0L);
                statement.bindLong(18, config.hasInlineCerts ? 1L : 0L);
                statement.bindLong(19, config.hasAuthUserPass ? 1L : 0L);
                statement.bindText(20, config.unsupportedDirectives);
                // Status is stored as its text name, not its ordinal, and VpnConfigDao.parseState
                // must accept every name produced here.
                statement.bindText(21, app.connect.VpnConfigDao.stateName(config.status));
                // Each boxed Integer latency is unboxed and widened to long. A null one binds
                // NULL, so a missing measurement stays distinct from a stored 0.
                Integer latencyMs = config.latencyMs;
                if (latencyMs != null) {
                    statement.bindLong(22, latencyMs.intValue());
                } else {
                    statement.bindNull(22);
                }
                Integer latencyMinMs = config.latencyMinMs;
                if (latencyMinMs != null) {
                    statement.bindLong(23, latencyMinMs.intValue());
                } else {
                    statement.bindNull(23);
                }
                Integer latencyAvgMs = config.latencyAvgMs;
                if (latencyAvgMs != null) {
                    statement.bindLong(24, latencyAvgMs.intValue());
                } else {
                    statement.bindNull(24);
                }
                Integer latencyMaxMs = config.latencyMaxMs;
                if (latencyMaxMs != null) {
                    statement.bindLong(25, latencyMaxMs.intValue());
                } else {
                    statement.bindNull(25);
                }
                // The timestamps are boxed Long values and follow the same rule: a value is bound
                // as long, and null is bound as NULL.
                Long lastTestedAt = config.lastTestedAt;
                if (lastTestedAt != null) {
                    statement.bindLong(26, lastTestedAt.longValue());
                } else {
                    statement.bindNull(26);
                }
                Long lastSuccessfulAt0 = config.lastSuccessfulAt;
                if (lastSuccessfulAt0 != null) {
                    statement.bindLong(27, lastSuccessfulAt0.longValue());
                } else {
                    statement.bindNull(27);
                }
                String lastFailureReason0 = config.lastFailureReason;
                if (lastFailureReason0 != null) {
                    statement.bindText(28, lastFailureReason0);
                } else {
                    statement.bindNull(28);
                }
                String errorTypeName;
                // The error type is stored by name, so renaming an enum constant breaks rows
                // already saved under the old name. VpnConfigDao.parseErrorCode must read back each
                // string written here.
                switch (config.errorType) {
                    case NONE:
                        errorTypeName = "NONE";
                        break;
                    case DNS_RESOLUTION_FAILED:
                        errorTypeName = "DNS_RESOLUTION_FAILED";
                        break;
                    case TCP_CONNECT_FAILED:
                        errorTypeName = "TCP_CONNECT_FAILED";
                        break;
                    case UDP_TIMEOUT:
                        errorTypeName = "UDP_TIMEOUT";
                        break;
                    case TLS_HANDSHAKE_TIMEOUT:
                        errorTypeName = "TLS_HANDSHAKE_TIMEOUT";
                        break;
                    case TLS_VERIFICATION_FAILURE:
                        errorTypeName = "TLS_VERIFICATION_FAILURE";
                        break;
                    case AUTH_FAILED:
                        errorTypeName = "AUTH_FAILED";
                        break;
                    case CERTIFICATE_EXPIRED:
                        errorTypeName = "CERTIFICATE_EXPIRED";
                        break;
                    case UNSUPPORTED_CIPHER:
                        errorTypeName = "UNSUPPORTED_CIPHER";
                        break;
                    case UNSUPPORTED_CONFIG_DIRECTIVE:
                        errorTypeName = "UNSUPPORTED_CONFIG_DIRECTIVE";
                        break;
                    case SERVER_POLL_TIMEOUT:
                        errorTypeName = "SERVER_POLL_TIMEOUT";
                        break;
                    case ROUTE_CONFIG_ERROR:
                        errorTypeName = "ROUTE_CONFIG_ERROR";
                        break;
                    case TUN_ERROR:
                        errorTypeName = "TUN_ERROR";
                        break;
                    case NO_INTERNET:
                        errorTypeName = "NO_INTERNET";
                        break;
                    case TIMEOUT:
                        errorTypeName = "TIMEOUT";
                        break;
                    case CONFIG_ERROR:
                        errorTypeName = "CONFIG_ERROR";
                        break;
                    case UNDERLYING_NETWORK_LOST:
                        errorTypeName = "UNDERLYING_NETWORK_LOST";
                        break;
                    case USER_DISCONNECTED:
                        errorTypeName = "USER_DISCONNECTED";
                        break;
                    case PING_TIMEOUT:
                        errorTypeName = "PING_TIMEOUT";
                        break;
                    case UNKNOWN:
                        errorTypeName = "UNKNOWN";
                        break;
                    // A constant not listed above throws f0_2 instead of being bound. A null
                    // errorType fails earlier, with NullPointerException, when the switch reads
                    // it.
                    default:
                        throw new f0_2();
                }
                // Bound only once the switch has finished, so a failure there leaves this
                // parameter and all later ones unbound.
                statement.bindText(29, errorTypeName);
                // The int count is widened to long. The reader casts it back to int.
                statement.bindLong(30, config.consecutiveFailures);
                Long testDurationMs = config.testDurationMs;
                if (testDurationMs != null) {
                    statement.bindLong(31, testDurationMs.longValue());
                } else {
                    statement.bindNull(31);
                }
                // isFavorite is bound as 1 or 0, which the ORDER BY isFavorite DESC in
                // VpnConfigQuery kind 0 depends on to list favorites first.
                statement.bindLong(32, config.isFavorite ? 1L : 0L);
                // createdAt is the last of the 33 parameters. The statement text must have exactly
                // this many placeholders, in the same order.
                statement.bindLong(33, config.createdAt);
                break;
        }
    }
}
