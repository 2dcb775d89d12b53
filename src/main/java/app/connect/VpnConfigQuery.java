/*
 * Runs one of several fixed reads of vpn_configs for a generationId captured at construction, or
 * writes that id into an Options object, depending on kind. Kinds 0 and 1 are given a
 * db.Connection and return an ArrayList of VpnConfig. They rebuild each row the way
 * VpnConfigBinder wrote it: 1/0 flags become booleans, NULL columns become null, and the status
 * and error-type text go back through VpnConfigDao.parseState and parseErrorCode. Kind 2 returns
 * the number of rows for the generation, and any other kind treats its argument as Options. Each
 * prepared statement is closed in a finally block, whether its rows were read fully or an
 * exception escaped.
 */
package app.connect;

import options.OptionWriter;
import options.Options;

import storage.Columns;

import app.vpn.ConnectionStatus;
import app.vpn.FailReason;
import app.vpn.VpnConfig;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function1 so an instance can be handed to code that calls invoke with a single
 * argument. What that argument must be depends on kind, and the wrong type throws
 * ClassCastException at the cast.
 */
public final class VpnConfigQuery implements kotlin.jvm.functions.Function1 {
    /**
     * Chosen at construction and switched on at every invoke. Values 0, 1 and 2 select queries,
     * and every other value selects the Options write.
     */
    public final int kind;
    /**
     * Bound as the only query parameter for kinds 0 to 2 and written as a string for the other
     * kinds. It is never checked for null here.
     */
    public final String generationId;

    public VpnConfigQuery(String str, int kind) {
        this.kind = kind;
        this.generationId = str;
    }

    /**
     * The repository argument is dropped. Only the string and kind are kept, exactly as in the
     * two-argument form.
     */
    public VpnConfigQuery(String str, VpnConfigDao repository, int kind) {
        this.kind = kind;
        this.generationId = str;
    }

    /**
     * Every case ends in a return, either directly or from inside its try block, so no case falls
     * through into the next.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            // Orders favorites first, because isFavorite holds 1 or 0 and sorts descending, then
            // by filename within each group. For example, a favorite b.ovpn comes before a
            // non-favorite a.ovpn, while two favorites a.ovpn and b.ovpn keep alphabetical order.
            case 0:
                String generationId = this.generationId;
                db.Connection _connection = (db.Connection) value;
                // Fails before anything is prepared if the connection passed in is null.
                Intrinsics.checkNotNull(_connection, "_connection");
                db.Statement _stmt = _connection.prepare("SELECT * FROM vpn_configs WHERE generationId = ? ORDER BY isFavorite DESC, filename");
                try {
                    _stmt.bindText(1, generationId);
                    // Each index is found by column name once, before any row is stepped. The loop
                    // therefore does no name lookups, and the column order of SELECT * need not
                    // match the binder's parameter order.
                    int id = Columns.indexOrThrow(_stmt, "id");
                    int generationId0 = Columns.indexOrThrow(_stmt, "generationId");
                    int gmailMessageId = Columns.indexOrThrow(_stmt, "gmailMessageId");
                    int filename = Columns.indexOrThrow(_stmt, "filename");
                    int profileName = Columns.indexOrThrow(_stmt, "profileName");
                    int profileHash = Columns.indexOrThrow(_stmt, "profileHash");
                    int configText = Columns.indexOrThrow(_stmt, "configText");
                    int remoteHost = Columns.indexOrThrow(_stmt, "remoteHost");
                    int remotePort = Columns.indexOrThrow(_stmt, "remotePort");
                    int proto = Columns.indexOrThrow(_stmt, "proto");
                    int cipher = Columns.indexOrThrow(_stmt, "cipher");
                    int auth = Columns.indexOrThrow(_stmt, "auth");
                    int hasTlsAuth = Columns.indexOrThrow(_stmt, "hasTlsAuth");
                    int hasTlsCrypt = Columns.indexOrThrow(_stmt, "hasTlsCrypt");
                    int hasCa = Columns.indexOrThrow(_stmt, "hasCa");
                    int hasCert = Columns.indexOrThrow(_stmt, "hasCert");
                    int hasKey = Columns.indexOrThrow(_stmt, "hasKey");
                    int hasInlineCerts = Columns.indexOrThrow(_stmt, "hasInlineCerts");
                    int hasAuthUserPass = Columns.indexOrThrow(_stmt, "hasAuthUserPass");
                    int unsupportedDirectives = Columns.indexOrThrow(_stmt, "unsupportedDirectives");
                    int status = Columns.indexOrThrow(_stmt, "status");
                    int latencyMs = Columns.indexOrThrow(_stmt, "latencyMs");
                    int latencyMinMs = Columns.indexOrThrow(_stmt, "latencyMinMs");
                    int latencyAvgMs = Columns.indexOrThrow(_stmt, "latencyAvgMs");
                    int latencyMaxMs = Columns.indexOrThrow(_stmt, "latencyMaxMs");
                    int lastTestedAt = Columns.indexOrThrow(_stmt, "lastTestedAt");
                    int lastSuccessfulAt = Columns.indexOrThrow(_stmt, "lastSuccessfulAt");
                    int lastFailureReason = Columns.indexOrThrow(_stmt, "lastFailureReason");
                    int errorType = Columns.indexOrThrow(_stmt, "errorType");
                    int consecutiveFailures = Columns.indexOrThrow(_stmt, "consecutiveFailures");
                    int testDurationMs = Columns.indexOrThrow(_stmt, "testDurationMs");
                    int isFavorite = Columns.indexOrThrow(_stmt, "isFavorite");
                    int createdAt = Columns.indexOrThrow(_stmt, "createdAt");
                    // Starts empty, so a generation with no stored rows yields an empty list,
                    // never null.
                    java.util.ArrayList _result = new java.util.ArrayList();
                    // Each step moves to the next result row. The loop ends when step returns
                    // false.
                    while (_stmt.step()) {
                        long _tmpId = _stmt.getLong(id);
                        String _tmpGenerationId = _stmt.getText(generationId0);
                        String _tmpGmailMessageId = _stmt.getText(gmailMessageId);
                        String _tmpFilename = _stmt.getText(filename);
                        String _tmpProfileName = _stmt.getText(profileName);
                        String _tmpProfileHash = _stmt.getText(profileHash);
                        String _tmpConfigText = _stmt.getText(configText);
                        String _tmpRemoteHost = _stmt.getText(remoteHost);
                        // The port is read as a long and cast to int, which keeps only the low 32
                        // bits of the stored value.
                        int _tmpRemotePort = (int) _stmt.getLong(remotePort);
                        String _tmpProto = _stmt.getText(proto);
                        // Nullable text columns are checked with isNull first so that SQL NULL
                        // becomes Java null. Columns the binder always fills are read straight
                        // with getText.
                        String _tmpCipher = _stmt.isNull(cipher) ? null : _stmt.getText(cipher);
                        String _tmpAuth = _stmt.isNull(auth) ? null : _stmt.getText(auth);
                        // A flag is true for any nonzero value, so a stored 1 gives true and a
                        // stored 0 gives false.
                        boolean _tmpHasTlsAuth = ((int) _stmt.getLong(hasTlsAuth)) != 0;
                        boolean _tmpHasTlsCrypt = ((int) _stmt.getLong(hasTlsCrypt)) != 0;
                        boolean _tmpHasCa = ((int) _stmt.getLong(hasCa)) != 0;
                        boolean _tmpHasCert = ((int) _stmt.getLong(hasCert)) != 0;
                        boolean _tmpHasKey = ((int) _stmt.getLong(hasKey)) != 0;
                        boolean _tmpHasInlineCerts = ((int) _stmt.getLong(hasInlineCerts)) != 0;
                        boolean _tmpHasAuthUserPass = ((int) _stmt.getLong(hasAuthUserPass)) != 0;
                        String _tmpUnsupportedDirectives = _stmt.getText(unsupportedDirectives);
                        // Status is read as text and only then converted, so the text must be one
                        // of the names stateName writes.
                        String _tmpStatus = _stmt.getText(status);
                        // The status text is converted back through VpnConfigDao, the counterpart
                        // of stateName on the write side.
                        ConnectionStatus _tmpState = app.connect.VpnConfigDao.parseState(_tmpStatus);
                        // A latency is cast to int and boxed to Integer. NULL stays null rather
                        // than being read as 0, mirroring the binder's bindNull.
                        Integer _tmpLatencyMs = _stmt.isNull(latencyMs) ? null : (int) _stmt.getLong(latencyMs);
                        Integer _tmpLatencyMinMs = _stmt.isNull(latencyMinMs) ? null : (int) _stmt.getLong(latencyMinMs);
                        Integer _tmpLatencyAvgMs = _stmt.isNull(latencyAvgMs) ? null : (int) _stmt.getLong(latencyAvgMs);
                        Integer _tmpLatencyMaxMs = _stmt.isNull(latencyMaxMs) ? null : (int) _stmt.getLong(latencyMaxMs);
                        Long _tmpLastTestedAt = _stmt.isNull(lastTestedAt) ? null : Long.valueOf(_stmt.getLong(lastTestedAt));
                        Long _tmpLastSuccessfulAt = _stmt.isNull(lastSuccessfulAt) ? null : Long.valueOf(_stmt.getLong(lastSuccessfulAt));
                        String _tmpLastFailureReason = _stmt.isNull(lastFailureReason) ? null : _stmt.getText(lastFailureReason);
                        String _tmpErrorType = _stmt.getText(errorType);
                        // If parseErrorCode rejects a stored name, the exception leaves the loop,
                        // the rows already built are discarded, and the finally block still closes
                        // the statement.
                        FailReason _tmpFailReason = app.connect.VpnConfigDao.parseErrorCode(_tmpErrorType);
                        int _tmpConsecutiveFailures = (int) _stmt.getLong(consecutiveFailures);
                        Long _tmpTestDurationMs = _stmt.isNull(testDurationMs) ? null : Long.valueOf(_stmt.getLong(testDurationMs));
                        boolean _tmpIsFavorite = ((int) _stmt.getLong(isFavorite)) != 0;
                        long _tmpCreatedAt = _stmt.getLong(createdAt);
                        // The arguments follow the binder's default layout, from id to createdAt.
                        // Their positions must match VpnConfig's constructor parameters, because
                        // several neighbours share a type and a swap would still compile.
                        VpnConfig _item = new VpnConfig(_tmpId, _tmpGenerationId, _tmpGmailMessageId, _tmpFilename, _tmpProfileName, _tmpProfileHash, _tmpConfigText, _tmpRemoteHost, _tmpRemotePort, _tmpProto, _tmpCipher, _tmpAuth, _tmpHasTlsAuth, _tmpHasTlsCrypt, _tmpHasCa, _tmpHasCert, _tmpHasKey, _tmpHasInlineCerts, _tmpHasAuthUserPass, _tmpUnsupportedDirectives, _tmpState, _tmpLatencyMs, _tmpLatencyMinMs, _tmpLatencyAvgMs, _tmpLatencyMaxMs, _tmpLastTestedAt, _tmpLastSuccessfulAt, _tmpLastFailureReason, _tmpFailReason, _tmpConsecutiveFailures, _tmpTestDurationMs, _tmpIsFavorite, _tmpCreatedAt);
                        _result.add(_item);
                    }
                    // Returned from inside try, so the statement is closed after the whole list
                    // has been built and before the caller receives it.
                    return _result;
                } finally {
                    _stmt.close();
                }
            // Performs the same read and row mapping as kind 0 but without ORDER BY. The order of
            // the list is therefore whatever SQLite yields, and callers must not depend on it.
            case 1:
                String generationId1 = this.generationId;
                db.Connection _connection1 = (db.Connection) value;
                Intrinsics.checkNotNull(_connection1, "_connection");
                // Any change to the row mapping in kind 0 has to be repeated below, because the
                // two cases share no code.
                db.Statement _stmt1 = _connection1.prepare("SELECT * FROM vpn_configs WHERE generationId = ?");
                try {
                    _stmt1.bindText(1, generationId1);
                    int id1 = Columns.indexOrThrow(_stmt1, "id");
                    int generationId1_0 = Columns.indexOrThrow(_stmt1, "generationId");
                    int gmailMessageId1 = Columns.indexOrThrow(_stmt1, "gmailMessageId");
                    int filename1 = Columns.indexOrThrow(_stmt1, "filename");
                    int profileName1 = Columns.indexOrThrow(_stmt1, "profileName");
                    int profileHash1 = Columns.indexOrThrow(_stmt1, "profileHash");
                    int configText1 = Columns.indexOrThrow(_stmt1, "configText");
                    int remoteHost1 = Columns.indexOrThrow(_stmt1, "remoteHost");
                    int remotePort1 = Columns.indexOrThrow(_stmt1, "remotePort");
                    int proto1 = Columns.indexOrThrow(_stmt1, "proto");
                    int cipher1 = Columns.indexOrThrow(_stmt1, "cipher");
                    int auth1 = Columns.indexOrThrow(_stmt1, "auth");
                    int hasTlsAuth1 = Columns.indexOrThrow(_stmt1, "hasTlsAuth");
                    int hasTlsCrypt1 = Columns.indexOrThrow(_stmt1, "hasTlsCrypt");
                    int hasCa1 = Columns.indexOrThrow(_stmt1, "hasCa");
                    int hasCert1 = Columns.indexOrThrow(_stmt1, "hasCert");
                    int hasKey1 = Columns.indexOrThrow(_stmt1, "hasKey");
                    int hasInlineCerts1 = Columns.indexOrThrow(_stmt1, "hasInlineCerts");
                    int hasAuthUserPass1 = Columns.indexOrThrow(_stmt1, "hasAuthUserPass");
                    int unsupportedDirectives1 = Columns.indexOrThrow(_stmt1, "unsupportedDirectives");
                    int status1 = Columns.indexOrThrow(_stmt1, "status");
                    int latencyMs1 = Columns.indexOrThrow(_stmt1, "latencyMs");
                    int latencyMinMs1 = Columns.indexOrThrow(_stmt1, "latencyMinMs");
                    int latencyAvgMs1 = Columns.indexOrThrow(_stmt1, "latencyAvgMs");
                    int latencyMaxMs1 = Columns.indexOrThrow(_stmt1, "latencyMaxMs");
                    int lastTestedAt1 = Columns.indexOrThrow(_stmt1, "lastTestedAt");
                    int lastSuccessfulAt1 = Columns.indexOrThrow(_stmt1, "lastSuccessfulAt");
                    int lastFailureReason1 = Columns.indexOrThrow(_stmt1, "lastFailureReason");
                    int errorType1 = Columns.indexOrThrow(_stmt1, "errorType");
                    int consecutiveFailures1 = Columns.indexOrThrow(_stmt1, "consecutiveFailures");
                    int testDurationMs1 = Columns.indexOrThrow(_stmt1, "testDurationMs");
                    int isFavorite1 = Columns.indexOrThrow(_stmt1, "isFavorite");
                    int createdAt1 = Columns.indexOrThrow(_stmt1, "createdAt");
                    // Empty when no row matches generationId, exactly as in kind 0.
                    java.util.ArrayList _result1 = new java.util.ArrayList();
                    while (_stmt1.step()) {
                        long _tmpId1 = _stmt1.getLong(id1);
                        String _tmpGenerationId1 = _stmt1.getText(generationId1_0);
                        String _tmpGmailMessageId1 = _stmt1.getText(gmailMessageId1);
                        String _tmpFilename1 = _stmt1.getText(filename1);
                        String _tmpProfileName1 = _stmt1.getText(profileName1);
                        String _tmpProfileHash1 = _stmt1.getText(profileHash1);
                        String _tmpConfigText1 = _stmt1.getText(configText1);
                        String _tmpRemoteHost1 = _stmt1.getText(remoteHost1);
                        int _tmpRemotePort1 = (int) _stmt1.getLong(remotePort1);
                        String _tmpProto1 = _stmt1.getText(proto1);
                        String _tmpCipher1 = _stmt1.isNull(cipher1) ? null : _stmt1.getText(cipher1);
                        String _tmpAuth1 = _stmt1.isNull(auth1) ? null : _stmt1.getText(auth1);
                        boolean _tmpHasTlsAuth1 = ((int) _stmt1.getLong(hasTlsAuth1)) != 0;
                        boolean _tmpHasTlsCrypt1 = ((int) _stmt1.getLong(hasTlsCrypt1)) != 0;
                        boolean _tmpHasCa1 = ((int) _stmt1.getLong(hasCa1)) != 0;
                        boolean _tmpHasCert1 = ((int) _stmt1.getLong(hasCert1)) != 0;
                        boolean _tmpHasKey1 = ((int) _stmt1.getLong(hasKey1)) != 0;
                        boolean _tmpHasInlineCerts1 = ((int) _stmt1.getLong(hasInlineCerts1)) != 0;
                        boolean _tmpHasAuthUserPass1 = ((int) _stmt1.getLong(hasAuthUserPass1)) != 0;
                        String _tmpUnsupportedDirectives1 = _stmt1.getText(unsupportedDirectives1);
                        String _tmpStatus1 = _stmt1.getText(status1);
                        ConnectionStatus _tmpState1 = app.connect.VpnConfigDao.parseState(_tmpStatus1);
                        Integer _tmpLatencyMs1 = _stmt1.isNull(latencyMs1) ? null : (int) _stmt1.getLong(latencyMs1);
                        Integer _tmpLatencyMinMs1 = _stmt1.isNull(latencyMinMs1) ? null : (int) _stmt1.getLong(latencyMinMs1);
                        Integer _tmpLatencyAvgMs1 = _stmt1.isNull(latencyAvgMs1) ? null : (int) _stmt1.getLong(latencyAvgMs1);
                        Integer _tmpLatencyMaxMs1 = _stmt1.isNull(latencyMaxMs1) ? null : (int) _stmt1.getLong(latencyMaxMs1);
                        Long _tmpLastTestedAt1 = _stmt1.isNull(lastTestedAt1) ? null : Long.valueOf(_stmt1.getLong(lastTestedAt1));
                        Long _tmpLastSuccessfulAt1 = _stmt1.isNull(lastSuccessfulAt1) ? null : Long.valueOf(_stmt1.getLong(lastSuccessfulAt1));
                        String _tmpLastFailureReason1 = _stmt1.isNull(lastFailureReason1) ? null : _stmt1.getText(lastFailureReason1);
                        String _tmpErrorType1 = _stmt1.getText(errorType1);
                        FailReason _tmpFailReason1 = app.connect.VpnConfigDao.parseErrorCode(_tmpErrorType1);
                        int _tmpConsecutiveFailures1 = (int) _stmt1.getLong(consecutiveFailures1);
                        Long _tmpTestDurationMs1 = _stmt1.isNull(testDurationMs1) ? null : Long.valueOf(_stmt1.getLong(testDurationMs1));
                        boolean _tmpIsFavorite1 = ((int) _stmt1.getLong(isFavorite1)) != 0;
                        long _tmpCreatedAt1 = _stmt1.getLong(createdAt1);
                        // Builds the same 33-argument VpnConfig as kind 0, in the same argument
                        // order.
                        VpnConfig _item1 = new VpnConfig(_tmpId1, _tmpGenerationId1, _tmpGmailMessageId1, _tmpFilename1, _tmpProfileName1, _tmpProfileHash1, _tmpConfigText1, _tmpRemoteHost1, _tmpRemotePort1, _tmpProto1, _tmpCipher1, _tmpAuth1, _tmpHasTlsAuth1, _tmpHasTlsCrypt1, _tmpHasCa1, _tmpHasCert1, _tmpHasKey1, _tmpHasInlineCerts1, _tmpHasAuthUserPass1, _tmpUnsupportedDirectives1, _tmpState1, _tmpLatencyMs1, _tmpLatencyMinMs1, _tmpLatencyAvgMs1, _tmpLatencyMaxMs1, _tmpLastTestedAt1, _tmpLastSuccessfulAt1, _tmpLastFailureReason1, _tmpFailReason1, _tmpConsecutiveFailures1, _tmpTestDurationMs1, _tmpIsFavorite1, _tmpCreatedAt1);
                        _result1.add(_item1);
                    }
                    return _result1;
                } finally {
                    _stmt1.close();
                }
            // Counts the rows for the generation without loading them, returning the count as a
            // boxed Integer.
            case 2:
                String generationId2 = this.generationId;
                db.Connection _connection2 = (db.Connection) value;
                Intrinsics.checkNotNull(_connection2, "_connection");
                db.Statement _stmt2 = _connection2.prepare("SELECT COUNT(*) FROM vpn_configs WHERE generationId = ?");
                try {
                    _stmt2.bindText(1, generationId2);
                    int _result2;
                    // COUNT(*) yields one row even when nothing matches, so an empty generation
                    // normally gives 0 from that row. The else branch also returns 0 if no row
                    // comes back at all.
                    if (_stmt2.step()) {
                        // Reads column 0, the only column of this SELECT, and casts the long count
                        // to int.
                        _result2 = (int) _stmt2.getLong(0);
                    } else {
                        _result2 = 0;
                    }
                    return Integer.valueOf(_result2);
                } finally {
                    _stmt2.close();
                }
            // Reached for every kind above 2 and for any negative kind. Here value must be an
            // Options, which receives generationId as a string and then the integer 5, in that
            // order, and the result is Unit.
            default:
                Options $this$query = (Options) value;
                OptionWriter.writeString($this$query, this.generationId);
                OptionWriter.writeInt($this$query, 5);
                return Unit.INSTANCE;
        }
    }
}
