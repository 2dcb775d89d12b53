/*
 * Runs each DAO of the container-built VpnDatabase against real rows. It covers config import by
 * generation, with duplicate hashes ignored, and replaceAll; connection and failure marking; log
 * insert, read and clear along with the static log hooks; and message upsert. One test closes the
 * shared database and reopens the file through the container's definition to check that the rows
 * survive.
 */
package com.obnovik.mail.database

import app.AppTest
import app.dispatch.DefinitionDispatcher
import diglobal.DiGlobal
import app.vpn.ConnectionStatus
import app.vpn.FailReason
import app.vpn.GmailMessageInfo
import app.vpn.LogEntry
import app.vpn.LogLevel
import app.vpn.VpnConfig
import app.core.LogExporter
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The database as the container builds it, and each DAO job through the DAOs it hands out. */
@RunWith(RobolectricTestRunner::class)
class VpnDatabaseTest : AppTest() {
    /**
     * Read on each use, so every test takes the database the container holds at that time.
     */
    private val db get() = koin.get<VpnDatabase>()

    /**
     * Every config shares its message id and body and differs only in generation, filename and
     * hash. The name is the filename up to its first dot, so a.ovpn gives a.
     */
    private fun config(generation: String, file: String, hash: String) = VpnConfig(
        generation, "msg-1", file, file.substringBefore('.'), hash, "remote 127.0.0.1 1194\nproto udp",
        "127.0.0.1", 1194, "udp", null, null, false, false, true, false, false, true, false, "",
        null, 1048576 or 134217728 or 268435456,
    )

    @Test
    fun importGenerationReadOrderedThenReplaceAll() = runBlocking {
        val dao = db.vpnConfigDao()
        // Ids come back in input order; the third row repeats h1, so it is not inserted.
        val ids = dao.insertAll(listOf(config("g1", "b.ovpn", "h2"), config("g1", "a.ovpn", "h1"), config("g1", "dup.ovpn", "h1")))
        assertEquals(3, ids.size)
        assertEquals(-1L, ids[2]) // same profileHash: ignored
        // a.ovpn comes first although b.ovpn was inserted first.
        assertEquals(listOf("a.ovpn", "b.ovpn"), dao.getProfilesByGeneration("g1").map { it.filename })
        assertEquals(2, dao.countByGeneration("g1"))

        // Removes the g1 rows as well, though the new list names only g2.
        dao.replaceAll(listOf(config("g2", "c.ovpn", "h3")))
        assertEquals(0, dao.countByGeneration("g1"))
        assertEquals(listOf("c.ovpn"), dao.getProfilesByGeneration("g2").map { it.filename })

        // Reopening the file, as the container's definition opens it, passes the identity check and keeps the rows.
        db.close()
        val reopened = DefinitionDispatcher(11).invoke(DiGlobal.container!!.registry.rootScope.koin, null) as VpnDatabase
        assertEquals(1, reopened.vpnConfigDao().countByGeneration("g2"))
        reopened.close()
    }

    @Test
    fun markConnectedAndFailed() = runBlocking {
        val dao = db.vpnConfigDao()
        // Takes the first two returned row ids.
        val (a, b) = dao.insertAll(listOf(config("g", "a.ovpn", "ha"), config("g", "b.ovpn", "hb")))
        dao.markConnected(a, 40, 30, 40, 50, 1000L, 200L)
        dao.markFailed(b, "timed out", FailReason.TIMEOUT, 2000L, 300L)
        // The same failure is recorded twice, so consecutiveFailures counts 2.
        dao.markFailed(b, "timed out", FailReason.TIMEOUT, 3000L, 300L)
        val byName = dao.getProfilesByGeneration("g").associateBy { it.filename }
        assertEquals(ConnectionStatus.CONNECTED, byName.getValue("a.ovpn").status)
        assertEquals(40, byName.getValue("a.ovpn").latencyMs)
        assertEquals(1000L, byName.getValue("a.ovpn").lastSuccessfulAt)
        assertEquals(ConnectionStatus.TEMPORARILY_FAILED, byName.getValue("b.ovpn").status)
        assertEquals(FailReason.TIMEOUT, byName.getValue("b.ovpn").errorType)
        assertEquals(2, byName.getValue("b.ovpn").consecutiveFailures)
    }

    @Test
    fun logInsertReadClear() = runBlocking {
        val dao = db.logEntryDao()
        dao.insert(LogEntry(0, 1L, LogLevel.INFO, "first"))
        dao.insert(LogEntry(0, 2L, LogLevel.ERROR, "second"))
        // Rows come back in the order they were inserted.
        assertEquals(listOf("first" to LogLevel.INFO, "second" to LogLevel.ERROR), (dao.getAllLogs() as List<LogEntry>).map { it.message to it.level })
        dao.clearLogs()
        assertEquals(emptyList<LogEntry>(), dao.getAllLogs())

        // The log hooks write through the container's exporter, in order, with secrets redacted.
        koin.get<LogExporter>()
        LogExporter.logWarning("login password=hunter2")
        LogExporter.logError("failed")
        // The hooks write off the calling thread, so this polls every 20 ms for two rows and fails
        // with a timeout after 10 seconds.
        val written = withTimeout(10_000) {
            var logs = dao.getAllLogs() as List<LogEntry>
            while (logs.size < 2) { delay(20); logs = dao.getAllLogs() as List<LogEntry> }
            logs
        }
        // The credential after login is redacted to ***, and the levels come back as WARN and
        // ERROR.
        assertEquals(listOf("login ***" to LogLevel.WARN, "failed" to LogLevel.ERROR), written.map { it.message to it.level })
    }

    @Test
    fun messageUpsertAndNewest() = runBlocking {
        val dao = db.gmailMessageDao()
        // An empty table gives null.
        assertNull(dao.getNewest())
        dao.upsert(GmailMessageInfo("m1", "g1", "a@x", "old", 10L, "a.zip", "1", 11L, 2))
        dao.upsert(GmailMessageInfo("m2", "g2", "a@x", "new", 20L, "b.zip", "2", 21L, 3))
        // Same id m2 again: the row is replaced, so configCount reads 5 rather than 3.
        dao.upsert(GmailMessageInfo("m2", "g2", "a@x", "new", 20L, "b.zip", "2", 22L, 5))
        val newest = dao.getNewest() as GmailMessageInfo
        assertEquals("m2", newest.messageId)
        assertEquals(5, newest.configCount)
    }
}
