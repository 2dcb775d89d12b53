/*
 * Runs one of four tasks on the argument passed to d, chosen by the mode fixed at construction. It
 * can read a single vpn_configs row into a VpnConfig, reset a row's status to disconnected, attach
 * a localized remaining-time description to a semantics receiver, or pass the stored value to a
 * pending callback and resume its continuation. The long field is a row id in the first two modes
 * and a plain value in the others. The two database modes take an open SQLiteConnection, prepare
 * and close their own statement, and rely on VpnConfigDao for the text form of status and error
 * values.
 */
package app.connect;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.core.LocalizedStrings;
import app.time.TimeFormatter;
import app.vpn.ConnectionStatus;
import app.vpn.FailReason;
import app.vpn.VpnConfig;

import e9.c_2;

import k2.u_2;

import kotlin.ResultKt;
import kotlin.Unit;

import app.applier.d_2;

import q9.l_2;

/**
 * Callback over a single id or value; {@code mode} selects the task that runs.
 */
public final class ConfigDbTask implements c_2 {
   /**
    * Set once in a constructor and read on each call of d: 0 and 1 use the database, 2 builds a
    * semantics description, and any other value takes the callback path.
    */
   public final int mode;
   /**
    * Bound as the row id in modes 0 and 1, formatted as remaining time in mode 2, and passed to
    * the callback on the default path.
    */
   public final long configId;


   // mode 0 → load the config whose id is configId
   // mode 1 → mark the config configId as disconnected
   // mode 2 → semantics description showing the remaining VPN time configId
   // other modes → invoke a pending callback with configId and resume its continuation
   public ConfigDbTask(long id, VpnConfigDao unused) {
      // The mode 0 and mode 1 constructors differ only in parameter order. The VpnConfigDao
      // argument is never stored or used.
      mode = 0;
      configId = id;
   }

   // Constructor for marking a config disconnected
   public ConfigDbTask(VpnConfigDao unused, long id) {
      mode = 1;
      configId = id;
   }

   // Constructor for the semantics and callback tasks
   public ConfigDbTask(long val, int modeVal) {
      // Any int is accepted here, including 0 or 1, which then select the database tasks and treat
      // val as a row id.
      mode = modeVal;
      configId = val;
   }

   @Override
   public final Object d(Object argument) {
      long id = configId;
      switch(mode) {
         case 0: {
            // The caller must pass an open SQLiteConnection; any other argument fails this cast
            // with a ClassCastException.
            SQLiteConnection _connection = (SQLiteConnection) argument;
            final String _sql = "SELECT * FROM vpn_configs WHERE id = ?";
            Object _result;
            // The finally block closes the statement whether the read succeeds or throws, so it
            // does not outlive this call.
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               int _argIndex = 1;
               // SQLite parameters are 1-based, so index 1 is the single placeholder in the WHERE
               // clause.
               _stmt.bindLong(_argIndex, id);
               // Every column index is resolved by name before stepping, so a result missing any
               // listed column throws here rather than producing a partly filled object.
               final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
               final int _cursorIndexOfGenerationId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "generationId");
               final int _cursorIndexOfGmailMessageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "gmailMessageId");
               final int _cursorIndexOfFilename = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "filename");
               final int _cursorIndexOfProfileName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileName");
               final int _cursorIndexOfProfileHash = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "profileHash");
               final int _cursorIndexOfConfigText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "configText");
               final int _cursorIndexOfRemoteHost = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remoteHost");
               final int _cursorIndexOfRemotePort = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remotePort");
               final int _cursorIndexOfProto = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "proto");
               final int _cursorIndexOfCipher = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cipher");
               final int _cursorIndexOfAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "auth");
               final int _cursorIndexOfHasTlsAuth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTlsAuth");
               final int _cursorIndexOfHasTlsCrypt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasTlsCrypt");
               final int _cursorIndexOfHasCa = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCa");
               final int _cursorIndexOfHasCert = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasCert");
               final int _cursorIndexOfHasKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasKey");
               final int _cursorIndexOfHasInlineCerts = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasInlineCerts");
               final int _cursorIndexOfHasAuthUserPass = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hasAuthUserPass");
               final int _cursorIndexOfUnsupportedDirectives = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unsupportedDirectives");
               final int _cursorIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
               final int _cursorIndexOfLatencyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latencyMs");
               final int _cursorIndexOfLatencyMinMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latencyMinMs");
               final int _cursorIndexOfLatencyAvgMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latencyAvgMs");
               final int _cursorIndexOfLatencyMaxMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latencyMaxMs");
               final int _cursorIndexOfLastTestedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastTestedAt");
               final int _cursorIndexOfLastSuccessfulAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastSuccessfulAt");
               final int _cursorIndexOfLastFailureReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastFailureReason");
               final int _cursorIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorType");
               final int _cursorIndexOfConsecutiveFailures = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "consecutiveFailures");
               final int _cursorIndexOfTestDurationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "testDurationMs");
               final int _cursorIndexOfIsFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isFavorite");
               final int _cursorIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
               final VpnConfig _result_0;
               // step is called once, so at most the first matching row becomes a VpnConfig; when
               // nothing matches, the result is null.
               if (_stmt.step()) {
                  final long _tmpId;
                  _tmpId = _stmt.getLong(_cursorIndexOfId);
                  final String _tmpGenerationId;
                  _tmpGenerationId = _stmt.getText(_cursorIndexOfGenerationId);
                  final String _tmpGmailMessageId;
                  _tmpGmailMessageId = _stmt.getText(_cursorIndexOfGmailMessageId);
                  final String _tmpFilename;
                  _tmpFilename = _stmt.getText(_cursorIndexOfFilename);
                  final String _tmpProfileName;
                  _tmpProfileName = _stmt.getText(_cursorIndexOfProfileName);
                  final String _tmpProfileHash;
                  _tmpProfileHash = _stmt.getText(_cursorIndexOfProfileHash);
                  final String _tmpConfigText;
                  _tmpConfigText = _stmt.getText(_cursorIndexOfConfigText);
                  final String _tmpRemoteHost;
                  _tmpRemoteHost = _stmt.getText(_cursorIndexOfRemoteHost);
                  final int _tmpRemotePort;
                  // Integer columns come back as long and are narrowed to int; for example, a
                  // stored port of 1194 becomes int 1194.
                  _tmpRemotePort = (int) (_stmt.getLong(_cursorIndexOfRemotePort));
                  final String _tmpProto;
                  _tmpProto = _stmt.getText(_cursorIndexOfProto);
                  final String _tmpCipher;
                  // Columns checked with isNull first are the nullable ones, and SQL NULL becomes
                  // Java null rather than an empty string or zero.
                  if (_stmt.isNull(_cursorIndexOfCipher)) {
                    _tmpCipher = null;
                  } else {
                    _tmpCipher = _stmt.getText(_cursorIndexOfCipher);
                  }
                  final String _tmpAuth;
                  if (_stmt.isNull(_cursorIndexOfAuth)) {
                    _tmpAuth = null;
                  } else {
                    _tmpAuth = _stmt.getText(_cursorIndexOfAuth);
                  }
                  final boolean _tmpHasTlsAuth;
                  // Flags are stored as integers: 0 reads as false, and a stored 1 reads as true.
                  _tmpHasTlsAuth = (int) (_stmt.getLong(_cursorIndexOfHasTlsAuth)) != 0;
                  final boolean _tmpHasTlsCrypt;
                  _tmpHasTlsCrypt = (int) (_stmt.getLong(_cursorIndexOfHasTlsCrypt)) != 0;
                  final boolean _tmpHasCa;
                  _tmpHasCa = (int) (_stmt.getLong(_cursorIndexOfHasCa)) != 0;
                  final boolean _tmpHasCert;
                  _tmpHasCert = (int) (_stmt.getLong(_cursorIndexOfHasCert)) != 0;
                  final boolean _tmpHasKey;
                  _tmpHasKey = (int) (_stmt.getLong(_cursorIndexOfHasKey)) != 0;
                  final boolean _tmpHasInlineCerts;
                  _tmpHasInlineCerts = (int) (_stmt.getLong(_cursorIndexOfHasInlineCerts)) != 0;
                  final boolean _tmpHasAuthUserPass;
                  _tmpHasAuthUserPass = (int) (_stmt.getLong(_cursorIndexOfHasAuthUserPass)) != 0;
                  final String _tmpUnsupportedDirectives;
                  _tmpUnsupportedDirectives = _stmt.getText(_cursorIndexOfUnsupportedDirectives);
                  final ConnectionStatus _tmpStatus;
                  // Status and errorType are stored as text and mapped back through VpnConfigDao,
                  // the same class whose stateName the status updates use for writing.
                  _tmpStatus = VpnConfigDao.parseState(_stmt.getText(_cursorIndexOfStatus));
                  final Integer _tmpLatencyMs;
                  if (_stmt.isNull(_cursorIndexOfLatencyMs)) {
                    _tmpLatencyMs = null;
                  } else {
                    // The latency fields are boxed Integer, so an unset latency stays null instead
                    // of becoming 0.
                    _tmpLatencyMs = (int) (_stmt.getLong(_cursorIndexOfLatencyMs));
                  }
                  final Integer _tmpLatencyMinMs;
                  if (_stmt.isNull(_cursorIndexOfLatencyMinMs)) {
                    _tmpLatencyMinMs = null;
                  } else {
                    _tmpLatencyMinMs = (int) (_stmt.getLong(_cursorIndexOfLatencyMinMs));
                  }
                  final Integer _tmpLatencyAvgMs;
                  if (_stmt.isNull(_cursorIndexOfLatencyAvgMs)) {
                    _tmpLatencyAvgMs = null;
                  } else {
                    _tmpLatencyAvgMs = (int) (_stmt.getLong(_cursorIndexOfLatencyAvgMs));
                  }
                  final Integer _tmpLatencyMaxMs;
                  if (_stmt.isNull(_cursorIndexOfLatencyMaxMs)) {
                    _tmpLatencyMaxMs = null;
                  } else {
                    _tmpLatencyMaxMs = (int) (_stmt.getLong(_cursorIndexOfLatencyMaxMs));
                  }
                  final Long _tmpLastTestedAt;
                  if (_stmt.isNull(_cursorIndexOfLastTestedAt)) {
                    _tmpLastTestedAt = null;
                  } else {
                    _tmpLastTestedAt = _stmt.getLong(_cursorIndexOfLastTestedAt);
                  }
                  final Long _tmpLastSuccessfulAt;
                  if (_stmt.isNull(_cursorIndexOfLastSuccessfulAt)) {
                    _tmpLastSuccessfulAt = null;
                  } else {
                    _tmpLastSuccessfulAt = _stmt.getLong(_cursorIndexOfLastSuccessfulAt);
                  }
                  final String _tmpLastFailureReason;
                  if (_stmt.isNull(_cursorIndexOfLastFailureReason)) {
                    _tmpLastFailureReason = null;
                  } else {
                    _tmpLastFailureReason = _stmt.getText(_cursorIndexOfLastFailureReason);
                  }
                  final FailReason _tmpErrorType;
                  // errorType is mapped through VpnConfigDao like status, so the enum it yields
                  // depends on the text the update tasks write; for example, MarkConnectedUpdate
                  // writes 'NONE'.
                  _tmpErrorType = VpnConfigDao.parseErrorCode(_stmt.getText(_cursorIndexOfErrorType));
                  final int _tmpConsecutiveFailures;
                  // MarkFailedUpdate increments this counter and MarkConnectedUpdate resets it to
                  // 0; here it is read as a plain int.
                  _tmpConsecutiveFailures = (int) (_stmt.getLong(_cursorIndexOfConsecutiveFailures));
                  final Long _tmpTestDurationMs;
                  if (_stmt.isNull(_cursorIndexOfTestDurationMs)) {
                    _tmpTestDurationMs = null;
                  } else {
                    _tmpTestDurationMs = _stmt.getLong(_cursorIndexOfTestDurationMs);
                  }
                  final boolean _tmpIsFavorite;
                  _tmpIsFavorite = (int) (_stmt.getLong(_cursorIndexOfIsFavorite)) != 0;
                  final long _tmpCreatedAt;
                  _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                  // The arguments follow the VpnConfig constructor's positional order. Many
                  // neighbouring values share a type, so a swapped pair would still compile, and
                  // any added or reordered column must match this call exactly.
                  _result_0 = new VpnConfig(_tmpId,_tmpGenerationId,_tmpGmailMessageId,_tmpFilename,_tmpProfileName,_tmpProfileHash,_tmpConfigText,_tmpRemoteHost,_tmpRemotePort,_tmpProto,_tmpCipher,_tmpAuth,_tmpHasTlsAuth,_tmpHasTlsCrypt,_tmpHasCa,_tmpHasCert,_tmpHasKey,_tmpHasInlineCerts,_tmpHasAuthUserPass,_tmpUnsupportedDirectives,_tmpStatus,_tmpLatencyMs,_tmpLatencyMinMs,_tmpLatencyAvgMs,_tmpLatencyMaxMs,_tmpLastTestedAt,_tmpLastSuccessfulAt,_tmpLastFailureReason,_tmpErrorType,_tmpConsecutiveFailures,_tmpTestDurationMs,_tmpIsFavorite,_tmpCreatedAt);
               } else {
                  _result_0 = null;
               }
               _result = _result_0;
            } finally {
               _stmt.close();
            }
            // Returns the VpnConfig, or null when no row matched the id.
            return _result;
         }
         case 1: {
            SQLiteConnection _connection = (SQLiteConnection) argument;
            // Only status and lastFailureReason change; latency, errorType, consecutiveFailures
            // and the timestamps keep their values.
            final String _sql = "UPDATE vpn_configs SET status = ?, lastFailureReason = NULL WHERE id = ?";
            SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
               int _argIndex = 1;
               // The status text is produced by VpnConfigDao.stateName, as in the other status
               // updates in this package.
               _stmt.bindText(_argIndex, VpnConfigDao.stateName(ConnectionStatus.DISCONNECTED));
               _argIndex = 2;
               // Binds the row id to the WHERE clause. An id with no row updates nothing, and d
               // still returns Unit.
               _stmt.bindLong(_argIndex, id);
               // step runs the UPDATE once, and no row is read back.
               _stmt.step();
            } finally {
               _stmt.close();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            // In this mode the argument must be a k2.w_2; the cast fails for any other type.
            k2.w_2 $this$semantics = (k2.w_2) argument;
            // The stored value is formatted by TimeFormatter.formatRemaining and placed at %s in
            // the localized template, which reads as remaining VPN time.
            u_2.a($this$semantics, LocalizedStrings.format("Осталось VPN-времени: %s", new Object[] {TimeFormatter.formatRemaining(id)}));
            return Unit.INSTANCE;
         }
         default: {
            // Invokes the pending callback with the value and resumes its continuation with the result
            d_2 awaiter = (d_2) argument;
            c_2 callback = awaiter.b;
            // Nothing runs when either the callback or its continuation is null, and the method
            // still returns Unit.
            if (callback != null) {
               l_2 continuation = awaiter.a;
               if (continuation != null) {
                  Object result;
                  try {
                     // The long value is boxed to a Long before it reaches the callback's d
                     // method.
                     result = callback.d(id);
                  } catch (Throwable t) {
                     // Any Throwable from the callback is wrapped as a Kotlin failure Result, so
                     // the continuation resumes with the exception instead of it propagating out
                     // of d.
                     result = ResultKt.createFailure(t);
                  }
                  continuation.resumeWith(result);
               }
            }
            return Unit.INSTANCE;
         }
      }
   }
}
