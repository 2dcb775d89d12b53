// Stand-in for androidx.room.RoomOpenDelegate under the renamed name persistence.DatabaseOpenDelegate. The decompiled
// subclass carries Room's lifecycle under shifted names; asRoomOpenDelegate gives Room a real RoomOpenDelegate whose
// callbacks are handed to the subclass method that holds each body: createAllTables -> onCreate,
// dropAllTables -> onDestructiveMigrate, onCreate -> onPreMigrate, onPreMigrate -> onClose (dropFtsSyncTriggers),
// onOpen -> onOpen, onPostMigrate -> onPostMigrate, onValidateSchema -> onValidateSchema.
package persistence;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import sqlite.DatabaseConnection;
import sqlite.DbConnection;
import validation.ValidationResult;

public abstract class DatabaseOpenDelegate extends openhelper.DatabaseOpenHelper {
    public DatabaseOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void onCreate(DatabaseConnection connection);
    public abstract void onDestructiveMigrate(DatabaseConnection connection);
    public abstract void onPreMigrate(DatabaseConnection connection);
    public abstract void onOpen(DatabaseConnection connection);
    public abstract void onPostMigrate(DatabaseConnection connection);
    public abstract void onClose(DatabaseConnection connection);
    public abstract ValidationResult onValidateSchema(DatabaseConnection connection);

    @Override
    public RoomOpenDelegate asRoomOpenDelegate() {
        final DatabaseOpenDelegate self = this;
        return new RoomOpenDelegate(version, identityHash, legacyIdentityHash) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                self.onCreate(DbConnection.wrap(connection));
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                self.onDestructiveMigrate(DbConnection.wrap(connection));
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
                self.onPreMigrate(DbConnection.wrap(connection));
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                self.onClose(DbConnection.wrap(connection));
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                self.onOpen(DbConnection.wrap(connection));
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
                self.onPostMigrate(DbConnection.wrap(connection));
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Room expects its own RoomOpenDelegate.ValidationResult, so the subclass's result
                // is copied field by field into a new one; a null result from onValidateSchema
                // throws a NullPointerException here.
                validation.ValidationResult result = self.onValidateSchema(DbConnection.wrap(connection));
                return new RoomOpenDelegate.ValidationResult(result.isValid, result.expectedFoundMsg);
            }
        };
    }
}
