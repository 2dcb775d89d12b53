/*
 * Records a successful test for one vpn_configs row. d takes an open SQLiteConnection, sets status
 * to the connected text from VpnConfigDao, and stores four latency figures and the test duration.
 * It also clears the failure state by resetting consecutiveFailures to 0, lastFailureReason to
 * NULL and errorType to 'NONE'.
 */
package app.connect;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.vpn.ConnectionStatus;

import e9.c_2;

import kotlin.Unit;

public final class MarkConnectedUpdate implements c_2 {
   public final int latencyMs;
   public final int latencyMinMs;
   public final int latencyAvgMs;
   public final int latencyMaxMs;
   public final long testedAt;
   public final long durationMs;
   public final long configId;


   /**
    * The VpnConfigDao argument is not kept, and the row id is the last parameter.
    */
   public MarkConnectedUpdate(VpnConfigDao unused, int latencyMs, int latencyMinMs, int latencyAvgMs, int latencyMaxMs, long testedAt, long durationMs, long configId) {
      super();
      this.latencyMs = latencyMs;
      this.latencyMinMs = latencyMinMs;
      this.latencyAvgMs = latencyAvgMs;
      this.latencyMaxMs = latencyMaxMs;
      this.testedAt = testedAt;
      this.durationMs = durationMs;
      this.configId = configId;
   }

   @Override
   public final Object d(Object argument) {
      SQLiteConnection _connection = (SQLiteConnection) argument;
      final String _sql = "UPDATE vpn_configs SET status = ?, latencyMs = ?, latencyMinMs = ?, latencyAvgMs = ?, latencyMaxMs = ?, lastTestedAt = ?, lastSuccessfulAt = ?, consecutiveFailures = 0, lastFailureReason = NULL, errorType = 'NONE', testDurationMs = ? WHERE id = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         _stmt.bindText(_argIndex, VpnConfigDao.stateName(ConnectionStatus.CONNECTED));
         _argIndex = 2;
         _stmt.bindLong(_argIndex, (long) this.latencyMs);
         _argIndex = 3;
         _stmt.bindLong(_argIndex, (long) this.latencyMinMs);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, (long) this.latencyAvgMs);
         _argIndex = 5;
         _stmt.bindLong(_argIndex, (long) this.latencyMaxMs);
         _argIndex = 6;
         // testedAt is bound twice, so lastTestedAt and lastSuccessfulAt get the same value; for
         // example, both become 1000 when testedAt is 1000.
         _stmt.bindLong(_argIndex, this.testedAt);
         _argIndex = 7;
         _stmt.bindLong(_argIndex, this.testedAt);
         _argIndex = 8;
         _stmt.bindLong(_argIndex, this.durationMs);
         _argIndex = 9;
         // If no row has this id, the UPDATE changes nothing and d still returns Unit.
         _stmt.bindLong(_argIndex, this.configId);
         _stmt.step();
      } finally {
         _stmt.close();
      }
      return Unit.INSTANCE;
   }
}
