/*
 * Writes one latency sample to a vpn_configs row when d is given an open SQLiteConnection. The
 * single measured value fills the current, minimum, average and maximum latency columns, and
 * testedAt becomes lastTestedAt. Status, failure fields and counters are not touched.
 */
package app.connect;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import e9.c_2;

import kotlin.Unit;

public final class LatencyUpdate implements c_2 {
   public final long testedAt;
   public final long configId;
   public final int latencyMs;


   /**
    * Parameter order is latency, then testedAt, then the row id.
    */
   public LatencyUpdate(int latencyMs, long testedAt, long configId) {
      super();
      this.testedAt = testedAt;
      this.configId = configId;
      this.latencyMs = latencyMs;
   }

   @Override
   public final Object d(Object argument) {
      SQLiteConnection _connection = (SQLiteConnection) argument;
      final String _sql = "UPDATE vpn_configs SET latencyMs = ?, latencyMinMs = ?, latencyAvgMs = ?, latencyMaxMs = ?, lastTestedAt = ? WHERE id = ?";
      SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
         int _argIndex = 1;
         // The same value is bound four times; for example, latencyMs 120 writes 120 into all four
         // latency columns.
         _stmt.bindLong(_argIndex, (long) this.latencyMs);
         _argIndex = 2;
         _stmt.bindLong(_argIndex, (long) this.latencyMs);
         _argIndex = 3;
         _stmt.bindLong(_argIndex, (long) this.latencyMs);
         _argIndex = 4;
         _stmt.bindLong(_argIndex, (long) this.latencyMs);
         _argIndex = 5;
         _stmt.bindLong(_argIndex, this.testedAt);
         _argIndex = 6;
         _stmt.bindLong(_argIndex, this.configId);
         _stmt.step();
      } finally {
         _stmt.close();
      }
      return Unit.INSTANCE;
   }
}
