/*
 * Supplies the database's framework hooks: no migrations and no auto-migration specs, an
 * invalidation tracker over the four tables, an open helper built from this instance, and a
 * type-converter map. Each DAO accessor returns a value held in its own Kotlin lazy, so a DAO is
 * built on first request and the same instance is returned afterwards.
 */
package com.obnovik.mail.database;

import kotlin.collections.EmptyList;

import app.connect.DaoProvider;
import app.connect.GmailMessageDao;
import app.connect.LogEntryDao;
import app.connect.PingHistoryDaoFactory;
import app.connect.PingHistoryDao_Impl;
import app.connect.VpnConfigDao;
import app.connect.VpnDatabaseOpenCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;

import openhelper.DatabaseOpenHelper;

import room.TableTracker;

import util.ClassLookup;
import util.KotlinClassRef;

public final class VpnDatabase_Impl extends VpnDatabase {
    /**
     * LazyKt.lazy without a mode is synchronized, so concurrent first calls still build a single
     * DAO; each provider is given this database.
     */
    public final Lazy vpnConfigDaoProvider = LazyKt.lazy(new DaoProvider(this, 0));
    public final Lazy gmailMessageDaoProvider = LazyKt.lazy(new DaoProvider(this, 1));
    public final Lazy logEntryDaoProvider = LazyKt.lazy(new DaoProvider(this, 2));
    public final Lazy pingHistoryDaoProvider = LazyKt.lazy(new PingHistoryDaoFactory(this));

    @Override
    public final List getRequiredMigrations(LinkedHashMap autoMigrationSpecs) {
        // Returns a new empty list whatever specs are passed, so no migration steps are offered.
        return new ArrayList<>();
    }

    @Override
    public final TableTracker createInvalidationTracker() {
        LinkedHashMap map = new LinkedHashMap<>();
        LinkedHashMap map2 = new LinkedHashMap<>();
        // The four names are the tables watched for changes; both maps start empty.
        return new TableTracker(this, map, map2, "vpn_configs", "gmail_messages", "log_entries", "ping_history");
    }

    @Override
    public final DatabaseOpenHelper createOpenHelper() {
        return new VpnDatabaseOpenCallback(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // Empty set: the database declares no auto-migration specs.
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getTypeConverters() {
        LinkedHashMap map = new LinkedHashMap<>();
        // All four DAO types map to the same shared empty list: none of them needs a type converter.
        final KotlinClassRef vpnConfigDaoClass = ClassLookup.kotlinClass(VpnConfigDao.class);
        final EmptyList emptyTypeConverter = EmptyList.INSTANCE;
        map.put(vpnConfigDaoClass, emptyTypeConverter);
        map.put(ClassLookup.kotlinClass(GmailMessageDao.class), emptyTypeConverter);
        map.put(ClassLookup.kotlinClass(LogEntryDao.class), emptyTypeConverter);
        map.put(ClassLookup.kotlinClass(PingHistoryDao_Impl.class), emptyTypeConverter);
        return map;
    }

    @Override
    public final VpnConfigDao vpnConfigDao() {
        // Each accessor casts the lazy's value; getValue runs the provider only on the first call.
        return (VpnConfigDao) this.vpnConfigDaoProvider.getValue();
    }

    @Override
    public final GmailMessageDao gmailMessageDao() {
        return (GmailMessageDao) this.gmailMessageDaoProvider.getValue();
    }

    @Override
    public final LogEntryDao logEntryDao() {
        return (LogEntryDao) this.logEntryDaoProvider.getValue();
    }

    @Override
    public final PingHistoryDao_Impl pingHistoryDao() {
        return (PingHistoryDao_Impl) this.pingHistoryDaoProvider.getValue();
    }
}
