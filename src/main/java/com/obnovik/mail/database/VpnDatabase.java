package com.obnovik.mail.database;

import app.connect.GmailMessageDao;
import app.connect.LogEntryDao;
import app.connect.PingHistoryDao_Impl;
import app.connect.VpnConfigDao;

import room.BaseDatabase;

/**
 * Room database holding the VPN configs, Gmail messages, log entries and ping history.
 */
public abstract class VpnDatabase extends BaseDatabase {
    /**
     * Each accessor is implemented by VpnDatabase_Impl, which builds the DAO once on first use.
     */
    public abstract VpnConfigDao vpnConfigDao();
    public abstract GmailMessageDao gmailMessageDao();
    public abstract LogEntryDao logEntryDao();
    public abstract PingHistoryDao_Impl pingHistoryDao();
}
