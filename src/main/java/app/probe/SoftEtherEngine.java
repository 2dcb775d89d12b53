/*
 * Runs a SoftEther client session on its own thread behind the VpnBackend interface. formatLog
 * parses host:port from configText, shuts down any earlier session, then starts a SoftEtherClient
 * on a thread named se-session and stores both. isRunning, getByteCounts and shutdown read those
 * two fields. shutdown sets the client's stop flag and closes its sockets, which unblocks any I/O
 * waiting on them, then optionally joins the thread. connect maps recent log lines and an event
 * text to a FailReason by keyword.
 */
package app.probe;

import kotlin.jvm.internal.Intrinsics;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.core.LogExporter;
import app.vpn.FailReason;
import app.vpn.engine.VpnBackend;
import app.protocol.ProtocolCallbacks;
import vpn.core.TunBuilder;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Запуск и остановка сессии SoftEther в отдельном потоке. */
public final class SoftEtherEngine implements VpnBackend {
    public TunBuilder tunBuilder;
    public ProtocolCallbacks callbacks;
    public SoftEtherClient session;
    public Thread worker;

    /**
     * No replay, 256 extra buffered values, and emitters suspend when that buffer is full; stats
     * refers to this same flow.
     */
    public final MutableSharedFlow stateFlow = SharedFlowKt.MutableSharedFlow(0, 256, BufferOverflow.SUSPEND);
    public final MutableSharedFlow stats;

    public SoftEtherEngine(final LogExporter logger) {
        this.stats = stateFlow;
    }

    /** Причина сбоя по тексту события и строкам лога. */
    @Override public final FailReason connect(final String eventInfo, final ArrayList logBuffer) {
        Intrinsics.checkNotNullParameter(eventInfo, "eventInfo");
        List parts = CollectionsKt.listOf(new String[]{"", eventInfo});
        // Joins the last 20 log entries, an empty string and eventInfo with spaces, then
        // lowercases with Locale.ROOT so matching does not depend on device locale; for example
        // "Login timeout" gives TIMEOUT.
        String haystack = CollectionsKt.joinToString(CollectionsKt.plus(CollectionsKt.takeLast(logBuffer, 20), parts), " ", "", "", -1, "...", null).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(haystack, "toLowerCase(...)");
        // Timeout words are checked first, so text that contains both "timeout" and "auth" gives
        // TIMEOUT.
        if (StringsKt.contains(haystack, "timeout", false) || StringsKt.contains(haystack, "таймаут", false)) return FailReason.TIMEOUT;
        // These are plain substring matches, so any word that contains "auth" also counts as an
        // auth failure.
        if (StringsKt.contains(haystack, "отклонил вход", false) || StringsKt.contains(haystack, "auth", false) || StringsKt.contains(haystack, "хаб", false))
            return FailReason.AUTH_FAILED;
        return FailReason.UNKNOWN;
    }

    /**
     * Waits up to 3 seconds for any previous worker to finish.
     */
    @Override public final void prepare() { shutdown(true); }

    @Override public final void stop() { shutdown(false); }

    /** Запускает сессию к адресу host:port; возвращает текст ошибки или null. */
    @Override public final String formatLog(final int connectTimeoutSec, final String configText, final String credentials) {
        Intrinsics.checkNotNullParameter(configText, "configText");
        // Any earlier session is closed and joined before a new one starts, so only the latest
        // client is kept.
        shutdown(true);
        int sep = StringsKt.indexOf(configText, ':', 0, false);
        // The first colon splits the text; a missing colon (-1) or an empty host (0) is rejected,
        // so "srv:443" gives host "srv" and port 443.
        if (sep <= 0) return "Некорректный адрес SoftEther-сервера: ".concat(configText);
        String host = configText.substring(0, sep);
        Intrinsics.checkNotNullExpressionValue(host, "substring(...)");
        String portText = configText.substring(sep + 1);
        Intrinsics.checkNotNullExpressionValue(portText, "substring(...)");
        Integer port = StringsKt.toIntOrNull(portText);
        // The port must parse and lie in 1..65535; "srv:" gives empty port text, which fails to
        // parse.
        if (StringsKt.isBlank(host) || port == null || !(1 <= port && port < 65536))
            return "Некорректный адрес SoftEther-сервера: ".concat(configText);

        LogExporter.logWarning("[se] starting session to " + host + ":" + port + " (timeout " + connectTimeoutSec + "s)");
        SoftEtherClient client = new SoftEtherClient(this, host, port, connectTimeoutSec);
        this.session = client;
        Thread thread = new Thread(client, "se-session");
        thread.start();
        this.worker = thread;
        // Null only means the thread started; connection failures happen later on the worker.
        return null;
    }

    @Override public final MutableSharedFlow getStatsFlow() { return stats; }

    @Override public final boolean isRunning() { Thread w = worker; return w != null && w.isAlive(); }

    /** [rxBytes, txBytes]. */
    @Override public final long[] getByteCounts() {
        SoftEtherClient session = this.session;
        return session != null
                ? new long[]{session.rxBytes.get(), session.txBytes.get()}
                : new long[]{0L, 0L};
    }

    public final void shutdown(final boolean waitFinish) {
        SoftEtherClient session = this.session;
        if (session != null) {
            // The stop flag is set before the sockets close, so the client's flag is already true
            // when its blocked I/O fails.
            session.stopRequested = true;
            try { Socket tls = session.tlsSocket; if (tls != null) tls.close(); } catch (final Exception ignore) {}
            try { Socket raw = session.rawSocket; if (raw != null) raw.close(); } catch (final Exception ignore) {}
        }
        Thread worker = this.worker;
        // The join is bounded at 3 seconds, and an interrupt during it is swallowed.
        if (waitFinish && worker != null && worker.isAlive()) try { worker.join(3000L); } catch (final InterruptedException ignore) {}
        if (!waitFinish) {
            SoftEtherClient s = this.session;
            if (s != null) {
                try { Socket tls = s.tlsSocket; if (tls != null) tls.close(); } catch (final Exception e) {}
                try { Socket raw = s.rawSocket; if (raw != null) raw.close(); } catch (final Exception e2) {}
            }
        }
        // Both fields are cleared even if the worker outlived the join, so isRunning then reports
        // false.
        this.session = null;
        this.worker = null;
    }
}
