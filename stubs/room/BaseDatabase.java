// Stand-in for androidx.room.RoomDatabase under the renamed name room.BaseDatabase, the base of the generated
// VpnDatabase_Impl. The generated class uses older/renamed member names; each real RoomDatabase hook is handed to them:
// createOpenDelegate -> createOpenHelper, createAutoMigrations -> getRequiredMigrations,
// getRequiredTypeConverterClasses -> getTypeConverters; clearAllTables (not generated here) clears the tracked tables.
package room;

import androidx.room.RoomOpenDelegateMarker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import openhelper.DatabaseOpenHelper;
import sqlite.DatabaseConnection;

public abstract class BaseDatabase extends database.Database {
    public abstract DatabaseOpenHelper createOpenHelper();

    @SuppressWarnings("rawtypes")
    public abstract List getRequiredMigrations(LinkedHashMap autoMigrationSpecs);

    @SuppressWarnings("rawtypes")
    public abstract LinkedHashMap getTypeConverters();

    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() {
        return createOpenHelper().asRoomOpenDelegate();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        return getRequiredMigrations(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        return getTypeConverters();
    }

    @Override
    public void clearAllTables() {
        performClear(false, ((TableTracker) getInvalidationTracker()).tables);
    }

    public final void internalInitInvalidationTracker(DatabaseConnection connection) {
        super.internalInitInvalidationTracker((SQLiteConnection) connection);
    }

    /** inCompatibilityMode(), under the name the transaction helper (app.util.runInTransaction) calls. */
    public boolean isInitialized() {
        return inCompatibilityMode();
    }

    /** inTransaction(), under the name the transaction helper calls. */
    public boolean isWritable() {
        return inTransaction();
    }

    /** getTransactionExecutor(), under the name the transaction helper calls. */
    public java.util.concurrent.Executor getInternalTransactionExecutor() {
        return getTransactionExecutor();
    }
}
