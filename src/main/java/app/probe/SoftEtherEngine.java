package app.probe;

import util.Preconditions;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import text.NumberParser;

import text.Strings;

import app.core.LogExporter;
import app.vpn.FailReason;
import app.vpn.engine.VpnBackend;
import app.protocol.ProtocolCallbacks;
import vpn.core.TunBuilder;

import collections.CollectionUtils;
import collections.Lists;

import flow.EventStream;
import flow.EventStreams;

/** Запуск и остановка сессии SoftEther в отдельном потоке. */
public final class SoftEtherEngine implements VpnBackend {
    public TunBuilder tunBuilder;
    public ProtocolCallbacks callbacks;
    public SoftEtherClient session;
    public Thread worker;

    public final EventStream stateFlow = EventStreams.create(256, 5);
    public final EventStream stats;

    public SoftEtherEngine(final LogExporter logger) {
        this.stats = stateFlow;
    }

    /** Причина сбоя по тексту события и строкам лога. */
    @Override public final FailReason connect(final String eventInfo, final ArrayList logBuffer) {
        Preconditions.checkParameterIsNotNull(eventInfo, "eventInfo");
        List parts = Lists.listOf(new String[]{"", eventInfo});
        String haystack = CollectionUtils.joinToString(CollectionUtils.plus(CollectionUtils.limitTo(20, logBuffer), parts), " ", null, null, null, 62).toLowerCase(Locale.ROOT);
        Preconditions.checkNotNullExpressionValue(haystack, "toLowerCase(...)");
        if (Strings.contains(haystack, "timeout") || Strings.contains(haystack, "таймаут")) return FailReason.TIMEOUT;
        if (Strings.contains(haystack, "отклонил вход") || Strings.contains(haystack, "auth") || Strings.contains(haystack, "хаб"))
            return FailReason.AUTH_FAILED;
        return FailReason.UNKNOWN;
    }

    @Override public final void prepare() { shutdown(true); }

    @Override public final void stop() { shutdown(false); }

    /** Запускает сессию к адресу host:port; возвращает текст ошибки или null. */
    @Override public final String formatLog(final int connectTimeoutSec, final String configText, final String credentials) {
        Preconditions.checkParameterIsNotNull(configText, "configText");
        shutdown(true);
        int sep = Strings.findChar(configText, ':');
        if (sep <= 0) return "Некорректный адрес SoftEther-сервера: ".concat(configText);
        String host = configText.substring(0, sep);
        Preconditions.checkNotNullExpressionValue(host, "substring(...)");
        String portText = configText.substring(sep + 1);
        Preconditions.checkNotNullExpressionValue(portText, "substring(...)");
        Integer port = NumberParser.toIntOrNull(portText);
        if (Strings.isBlank(host) || port == null || !(1 <= port && port < 65536))
            return "Некорректный адрес SoftEther-сервера: ".concat(configText);

        LogExporter.logWarning("[se] starting session to " + host + ":" + port + " (timeout " + connectTimeoutSec + "s)");
        SoftEtherClient client = new SoftEtherClient(this, host, port, connectTimeoutSec);
        this.session = client;
        Thread thread = new Thread(client, "se-session");
        thread.start();
        this.worker = thread;
        return null;
    }

    @Override public final EventStream getStatsFlow() { return stats; }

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
            session.stopRequested = true;
            try { Socket tls = session.tlsSocket; if (tls != null) tls.close(); } catch (final Exception ignore) {}
            try { Socket raw = session.rawSocket; if (raw != null) raw.close(); } catch (final Exception ignore) {}
        }
        Thread worker = this.worker;
        if (waitFinish && worker != null && worker.isAlive()) try { worker.join(3000L); } catch (final InterruptedException ignore) {}
        if (!waitFinish) {
            SoftEtherClient s = this.session;
            if (s != null) {
                try { Socket tls = s.tlsSocket; if (tls != null) tls.close(); } catch (final Exception e) {}
                try { Socket raw = s.rawSocket; if (raw != null) raw.close(); } catch (final Exception e2) {}
            }
        }
        this.session = null;
        this.worker = null;
    }
}
