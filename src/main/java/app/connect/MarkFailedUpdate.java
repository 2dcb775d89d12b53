/*
 * Records a failed test for one vpn_configs row. d takes an open SQLiteConnection and sets status
 * to the temporarily-failed text from VpnConfigDao. It stores the failure reason, error type, test
 * time and duration, and adds one to consecutiveFailures.
 */
package app.connect;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.vpn.ConnectionStatus;

import e9.c_2;

import kotlin.Unit;

public final class MarkFailedUpdate implements c_2 {
   public final String failureReason;
   public final long testedAt;
   public final long durationMs;
   public final String errorType;
   public final long configId;


   /**
    * Parameter order differs from field order, with errorType coming before testedAt. The
    * VpnConfigDao argument is unused.
    */
   public MarkFailedUpdate(VpnConfigDao unused, String failureReason, String errorType, long testedAt, long durationMs, long configId) {
      super();
      this.failureReason = failureReason;
      this.testedAt = testedAt;
      this.durationMs = durationMs;
      this.errorType = errorType;
      this.configId = configId;
   }

   @Override
   public final Object d(Object argument) {
      SQLiteConnection _connection = (SQLiteConnection) argument;
      // The counter is incremented in SQL, so a row at 2 becomes 3 without being read first;
      // lastSuccessfulAt and the latency columns keep their values.
      final String _sql = "UPDATE vpn_configs SET status = ?, lastFailureReason = ?, errorType = ?, lastTestedAt = ?, consecutiveFailures = consecutiveFailures + 1, testDurationMs = ? WHERE id = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, VpnConfigDao.stateName(ConnectionStatus.TEMPORARILY_FAILED));
         _argIndex = 2;
         _stmt.bindText(_argIndex, this.failureReason);
         _argIndex = 3;
         // errorType is bound as caller-supplied text, which ConfigDbTask later maps back through
         // VpnConfigDao.parseErrorCode.
         _stmt.bindText(_argIndex, this.errorType);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, this.testedAt);
         _argIndex = 5;
         _stmt.bindLong(_argIndex, this.durationMs);
         _argIndex = 6;
         _stmt.bindLong(_argIndex, this.configId);
         _stmt.step();
      } finally {
         _stmt.close();
      }
      return Unit.INSTANCE;
   }
}
