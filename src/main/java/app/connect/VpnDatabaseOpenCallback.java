/*
 * Creates, drops and checks the SQLite schema for four tables, vpn_configs, gmail_messages,
 * log_entries and ping_history, as the hooks of a DatabaseOpenDelegate lifecycle. onCreate runs
 * the CREATE statements and records an identity hash in room_master_table. onDestructiveMigrate
 * drops the four tables, and onOpen hands the connection to the owning database so it can start
 * its invalidation tracker. onValidateSchema rebuilds the expected layout of each table in memory
 * and compares it with what the connection reports. The CREATE statements and the validation maps
 * describe the same schema, so a column, index or nullability change made in one place must be
 * mirrored in the other, or validation fails.
 */
package app.connect;

import com.obnovik.mail.database.VpnDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import persistence.DatabaseOpenDelegate;
import schema.Column;
import schema.Index;
import schema.TableSchema;
import sql.SqlUtil;
import sqlite.DatabaseConnection;
import util.SchemaUtil;
import validation.ValidationResult;

/**
 * Room 在建立資料庫時產生的 callback，負責建立資料表與 schema 驗證。
 */
public final class VpnDatabaseOpenCallback extends DatabaseOpenDelegate {
    /**
     * Owning database instance; within this class it is used only by onOpen to initialise its
     * invalidation tracker.
     */
    public final VpnDatabase_Impl database;

    public VpnDatabaseOpenCallback(VpnDatabase_Impl database) {
        // Schema version 1 plus two hash strings; the first string is the same value that onCreate
        // writes into room_master_table, so the two literals must be kept identical whenever the
        // schema changes.
        super(1, "147f442167fae7b514de5201b0a5678c", "a3bd15a1dc18c50402645f036455cb96");
        this.database = database;
    }

    @Override
    public final void onCreate(DatabaseConnection connection) {
        // IF NOT EXISTS makes a repeated call a no-op rather than an error. The columns without
        // NOT NULL here (cipher, auth, the four latency columns, lastTestedAt, lastSuccessfulAt,
        // lastFailureReason, testDurationMs) are exactly the ones declared with false in
        // onValidateSchema.
        SqlUtil.execute(connection, "CREATE TABLE IF NOT EXISTS `vpn_configs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `generationId` TEXT NOT NULL, `gmailMessageId` TEXT NOT NULL, `filename` TEXT NOT NULL, `profileName` TEXT NOT NULL, `profileHash` TEXT NOT NULL, `configText` TEXT NOT NULL, `remoteHost` TEXT NOT NULL, `remotePort` INTEGER NOT NULL, `proto` TEXT NOT NULL, `cipher` TEXT, `auth` TEXT, `hasTlsAuth` INTEGER NOT NULL, `hasTlsCrypt` INTEGER NOT NULL, `hasCa` INTEGER NOT NULL, `hasCert` INTEGER NOT NULL, `hasKey` INTEGER NOT NULL, `hasInlineCerts` INTEGER NOT NULL, `hasAuthUserPass` INTEGER NOT NULL, `unsupportedDirectives` TEXT NOT NULL, `status` TEXT NOT NULL, `latencyMs` INTEGER, `latencyMinMs` INTEGER, `latencyAvgMs` INTEGER, `latencyMaxMs` INTEGER, `lastTestedAt` INTEGER, `lastSuccessfulAt` INTEGER, `lastFailureReason` TEXT, `errorType` TEXT NOT NULL, `consecutiveFailures` INTEGER NOT NULL, `testDurationMs` INTEGER, `isFavorite` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
        // Unique index, so a second row with an existing profileHash violates the constraint; its
        // name, uniqueness and column must match the first Index built in onValidateSchema.
        SqlUtil.execute(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_vpn_configs_profileHash` ON `vpn_configs` (`profileHash`)");
        // The names of this index and the next must match the Index entries in onValidateSchema,
        // because validation compares indices by name and flags.
        SqlUtil.execute(connection, "CREATE INDEX IF NOT EXISTS `index_vpn_configs_generationId` ON `vpn_configs` (`generationId`)");
        SqlUtil.execute(connection, "CREATE INDEX IF NOT EXISTS `index_vpn_configs_status` ON `vpn_configs` (`status`)");
        // messageId is a TEXT primary key with no autoincrement, so the caller supplies the key
        // and a duplicate messageId is rejected.
        SqlUtil.execute(connection, "CREATE TABLE IF NOT EXISTS `gmail_messages` (`messageId` TEXT NOT NULL, `generationId` TEXT NOT NULL, `sender` TEXT NOT NULL, `subject` TEXT NOT NULL, `date` INTEGER NOT NULL, `attachmentNames` TEXT NOT NULL, `attachmentIds` TEXT NOT NULL, `importedAt` INTEGER NOT NULL, `configCount` INTEGER NOT NULL, PRIMARY KEY(`messageId`))");
        SqlUtil.execute(connection, "CREATE TABLE IF NOT EXISTS `log_entries` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `level` TEXT NOT NULL, `message` TEXT NOT NULL)");
        // No foreign key is declared on configId, which matches the empty foreign-key set that
        // onValidateSchema expects for ping_history.
        SqlUtil.execute(connection, "CREATE TABLE IF NOT EXISTS `ping_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `configId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `latencyMs` INTEGER NOT NULL)");
        // Bookkeeping table that holds the schema identity hash alongside the entity tables.
        SqlUtil.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id means INSERT OR REPLACE always overwrites the same single row instead of
        // adding one per call; the hash literal must equal the first hash passed to super.
        SqlUtil.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '147f442167fae7b514de5201b0a5678c')");
    }

    @Override
    public final void onDestructiveMigrate(DatabaseConnection connection) {
        // Only the four entity tables are dropped; room_master_table is left in place by this
        // method.
        SqlUtil.execute(connection, "DROP TABLE IF EXISTS `vpn_configs`");
        SqlUtil.execute(connection, "DROP TABLE IF EXISTS `gmail_messages`");
        SqlUtil.execute(connection, "DROP TABLE IF EXISTS `log_entries`");
        SqlUtil.execute(connection, "DROP TABLE IF EXISTS `ping_history`");
    }

    @Override
    public final void onPreMigrate(DatabaseConnection connection) {
    }

    @Override
    public final void onOpen(DatabaseConnection connection) {
        // Runs on every open, after creation or migration, so the owning database can track
        // changes on this connection.
        database.internalInitInvalidationTracker(connection);
    }

    @Override
    public final void onPostMigrate(DatabaseConnection connection) {
    }

    @Override
    public final void onClose(DatabaseConnection connection) {
        // Delegates trigger cleanup to SchemaUtil when the connection closes.
        SchemaUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final ValidationResult onValidateSchema(DatabaseConnection connection) {
        // LinkedHashMap keeps insertion order, so the Expected dump in a failure message lists
        // columns in declaration order. The first Column argument is 1 only for the primary-key
        // column and 0 otherwise, and the boolean is true exactly where the CREATE statement says
        // NOT NULL.
        Map<String, Column> columnsVpnConfigs = new LinkedHashMap<>();
        columnsVpnConfigs.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("generationId", new Column(0, "generationId", "TEXT", null, true, 1));
        columnsVpnConfigs.put("gmailMessageId", new Column(0, "gmailMessageId", "TEXT", null, true, 1));
        columnsVpnConfigs.put("filename", new Column(0, "filename", "TEXT", null, true, 1));
        columnsVpnConfigs.put("profileName", new Column(0, "profileName", "TEXT", null, true, 1));
        columnsVpnConfigs.put("profileHash", new Column(0, "profileHash", "TEXT", null, true, 1));
        columnsVpnConfigs.put("configText", new Column(0, "configText", "TEXT", null, true, 1));
        columnsVpnConfigs.put("remoteHost", new Column(0, "remoteHost", "TEXT", null, true, 1));
        columnsVpnConfigs.put("remotePort", new Column(0, "remotePort", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("proto", new Column(0, "proto", "TEXT", null, true, 1));
        columnsVpnConfigs.put("cipher", new Column(0, "cipher", "TEXT", null, false, 1));
        columnsVpnConfigs.put("auth", new Column(0, "auth", "TEXT", null, false, 1));
        columnsVpnConfigs.put("hasTlsAuth", new Column(0, "hasTlsAuth", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("hasTlsCrypt", new Column(0, "hasTlsCrypt", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("hasCa", new Column(0, "hasCa", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("hasCert", new Column(0, "hasCert", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("hasKey", new Column(0, "hasKey", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("hasInlineCerts", new Column(0, "hasInlineCerts", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("hasAuthUserPass", new Column(0, "hasAuthUserPass", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("unsupportedDirectives", new Column(0, "unsupportedDirectives", "TEXT", null, true, 1));
        columnsVpnConfigs.put("status", new Column(0, "status", "TEXT", null, true, 1));
        columnsVpnConfigs.put("latencyMs", new Column(0, "latencyMs", "INTEGER", null, false, 1));
        columnsVpnConfigs.put("latencyMinMs", new Column(0, "latencyMinMs", "INTEGER", null, false, 1));
        columnsVpnConfigs.put("latencyAvgMs", new Column(0, "latencyAvgMs", "INTEGER", null, false, 1));
        columnsVpnConfigs.put("latencyMaxMs", new Column(0, "latencyMaxMs", "INTEGER", null, false, 1));
        columnsVpnConfigs.put("lastTestedAt", new Column(0, "lastTestedAt", "INTEGER", null, false, 1));
        columnsVpnConfigs.put("lastSuccessfulAt", new Column(0, "lastSuccessfulAt", "INTEGER", null, false, 1));
        columnsVpnConfigs.put("lastFailureReason", new Column(0, "lastFailureReason", "TEXT", null, false, 1));
        columnsVpnConfigs.put("errorType", new Column(0, "errorType", "TEXT", null, true, 1));
        columnsVpnConfigs.put("consecutiveFailures", new Column(0, "consecutiveFailures", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("testDurationMs", new Column(0, "testDurationMs", "INTEGER", null, false, 1));
        columnsVpnConfigs.put("isFavorite", new Column(0, "isFavorite", "INTEGER", null, true, 1));
        columnsVpnConfigs.put("createdAt", new Column(0, "createdAt", "INTEGER", null, true, 1));
        // Empty set: vpn_configs is expected to have no foreign keys.
        Set foreignKeysVpnConfigs = new LinkedHashSet<>();
        Set<Index> indicesVpnConfigs = new LinkedHashSet<>();
        // Each Index gives the name, the unique flag, the column list and the sort order; only the
        // profileHash index is unique, matching the CREATE UNIQUE INDEX in onCreate.
        indicesVpnConfigs.add(new Index("index_vpn_configs_profileHash", true, SchemaUtil.of("profileHash"), SchemaUtil.of("ASC")));
        indicesVpnConfigs.add(new Index("index_vpn_configs_generationId", false, SchemaUtil.of("generationId"), SchemaUtil.of("ASC")));
        indicesVpnConfigs.add(new Index("index_vpn_configs_status", false, SchemaUtil.of("status"), SchemaUtil.of("ASC")));
        TableSchema infoVpnConfigs = new TableSchema("vpn_configs", columnsVpnConfigs, foreignKeysVpnConfigs, indicesVpnConfigs);
        // Reads the layout the database actually has, to be compared as a whole TableSchema
        // against the expected one.
        TableSchema existingVpnConfigs = SchemaUtil.readTableInfo(connection, "vpn_configs");
        // Any difference fails. For example, if the stored cipher column were NOT NULL, its Column
        // would carry true where false is expected, the schemas would be unequal, and the method
        // would return here without checking the other three tables.
        if (!infoVpnConfigs.equals(existingVpnConfigs)) {
            // The message names the table and its model class, then prints the expected and found
            // schemas for comparison; false marks the result invalid.
            return new ValidationResult("vpn_configs(com.obnovik.mail.data.model.VpnConfig).\n Expected:\n" + infoVpnConfigs + "\n Found:\n" + existingVpnConfigs, false);
        }
        // gmail_messages is checked only after vpn_configs has matched; it has no indices and no
        // foreign keys.
        Map<String, Column> columnsGmailMessages = new LinkedHashMap<>();
        columnsGmailMessages.put("messageId", new Column(1, "messageId", "TEXT", null, true, 1));
        columnsGmailMessages.put("generationId", new Column(0, "generationId", "TEXT", null, true, 1));
        columnsGmailMessages.put("sender", new Column(0, "sender", "TEXT", null, true, 1));
        columnsGmailMessages.put("subject", new Column(0, "subject", "TEXT", null, true, 1));
        columnsGmailMessages.put("date", new Column(0, "date", "INTEGER", null, true, 1));
        columnsGmailMessages.put("attachmentNames", new Column(0, "attachmentNames", "TEXT", null, true, 1));
        columnsGmailMessages.put("attachmentIds", new Column(0, "attachmentIds", "TEXT", null, true, 1));
        columnsGmailMessages.put("importedAt", new Column(0, "importedAt", "INTEGER", null, true, 1));
        columnsGmailMessages.put("configCount", new Column(0, "configCount", "INTEGER", null, true, 1));
        Set foreignKeysGmailMessages = new LinkedHashSet<>();
        Set<Index> indicesGmailMessages = new LinkedHashSet<>();
        // Both sets are empty, so any index or foreign key present in the stored table makes
        // validation fail.
        TableSchema infoGmailMessages = new TableSchema("gmail_messages", columnsGmailMessages, foreignKeysGmailMessages, indicesGmailMessages);
        TableSchema existingGmailMessages = SchemaUtil.readTableInfo(connection, "gmail_messages");
        if (!infoGmailMessages.equals(existingGmailMessages)) {
            return new ValidationResult("gmail_messages(com.obnovik.mail.data.model.GmailMessageInfo).\n Expected:\n" + infoGmailMessages + "\n Found:\n" + existingGmailMessages, false);
        }
        // log_entries: autoincrement id as primary key plus three NOT NULL columns, with no
        // indices or foreign keys.
        Map<String, Column> columnsLogEntries = new LinkedHashMap<>();
        columnsLogEntries.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        columnsLogEntries.put("timestamp", new Column(0, "timestamp", "INTEGER", null, true, 1));
        columnsLogEntries.put("level", new Column(0, "level", "TEXT", null, true, 1));
        columnsLogEntries.put("message", new Column(0, "message", "TEXT", null, true, 1));
        Set foreignKeysLogEntries = new LinkedHashSet<>();
        Set<Index> indicesLogEntries = new LinkedHashSet<>();
        TableSchema infoLogEntries = new TableSchema("log_entries", columnsLogEntries, foreignKeysLogEntries, indicesLogEntries);
        TableSchema existingLogEntries = SchemaUtil.readTableInfo(connection, "log_entries");
        if (!infoLogEntries.equals(existingLogEntries)) {
            return new ValidationResult("log_entries(com.obnovik.mail.data.model.LogEntry).\n Expected:\n" + infoLogEntries + "\n Found:\n" + existingLogEntries, false);
        }
        // ping_history is checked last; all four of its columns are NOT NULL, including latencyMs,
        // unlike the nullable latencyMs in vpn_configs.
        Map<String, Column> columnsPingHistory = new LinkedHashMap<>();
        columnsPingHistory.put("id", new Column(1, "id", "INTEGER", null, true, 1));
        columnsPingHistory.put("configId", new Column(0, "configId", "INTEGER", null, true, 1));
        columnsPingHistory.put("timestamp", new Column(0, "timestamp", "INTEGER", null, true, 1));
        columnsPingHistory.put("latencyMs", new Column(0, "latencyMs", "INTEGER", null, true, 1));
        Set foreignKeysPingHistory = new LinkedHashSet<>();
        Set<Index> indicesPingHistory = new LinkedHashSet<>();
        TableSchema infoPingHistory = new TableSchema("ping_history", columnsPingHistory, foreignKeysPingHistory, indicesPingHistory);
        TableSchema existingPingHistory = SchemaUtil.readTableInfo(connection, "ping_history");
        if (!infoPingHistory.equals(existingPingHistory)) {
            return new ValidationResult("ping_history(com.obnovik.mail.data.model.PingHistory).\n Expected:\n" + infoPingHistory + "\n Found:\n" + existingPingHistory, false);
        }
        // Reached only when all four tables match; a null message together with true signals a
        // valid schema.
        return new ValidationResult(null, true);
    }
}
