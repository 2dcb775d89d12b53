package app.connect;

import com.obnovik.mail.database.VpnDatabase_Impl;

import e9.a_2;

public final class DaoProvider implements a_2 {

   // mode 0 → VpnConfigDao
   // mode 1 → GmailMessageDao
   // other modes → LogEntryDao
   public final VpnDatabase_Impl database;
   public final int mode;

   // mode selects which DAO is created for the database
   public DaoProvider(VpnDatabase_Impl db, int modeVal) {
      mode = modeVal;
      database = db;
   }

   /**
    * Each call builds a new DAO. Any mode other than 0 or 1 yields LogEntryDao.
    */
   @Override
   public final Object invoke() {
      switch(mode) {
         case 0:
            return new VpnConfigDao(database);
         case 1:
            return new GmailMessageDao(database);
         default:
            return new LogEntryDao(database);
      }
   }
}
