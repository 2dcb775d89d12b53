package sstp;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import n9.h_2;
import n9.o_2;

import r8.k_2;

import t9.e0_2;
import t9.f0_2;

import app.vpn.engine.VpnBackend;
import app.core.LogExporter;
import app.protocol.ProtocolCallbacks;
import vpn.core.TunBuilder;
import app.vpn.FailReason;

/**
 * SSTP backend conforming to the common {@link VpnBackend} interface.
 *
 * Parses a "host:port" server address, runs an {@link SstpClient} session on its own
 * thread and classifies failures from the session's log lines.
 */
public final class SstpBackend implements VpnBackend {
    /** LCP option types the session rejects when the server asks for them. */
    public static final int[] REFUSED_LCP_OPTIONS = {2, 4, 7, 8, 13, 17, 18, 19};
    public TunBuilder tunBuilder;
    public ProtocolCallbacks callbacks;
    public SstpClient session;
    public Thread sessionThread;
    public final e0_2 stateFlow = f0_2.a(256, 5);
    /**
     * stats and stateFlow are the same object, so getStats returns the state flow.
     */
    public final e0_2 stats = stateFlow;

    public SstpBackend(LogExporter logExporter) {}

    /**
     * Maps the last log lines and the event info to a failure reason.
     */
    @Override
    public final FailReason connect(String eventInfo, ArrayList logLines) {
        // eventInfo is appended after up to 20 log lines. The words are joined with spaces and
        // lowercased with Locale.ROOT, so matching ignores case and locale.
        List tail = r8.j.t(new String[]{"", eventInfo});
        String text = k_2.W(k_2.Z(k_2.g0(20, logLines), tail), " ", null, null, null, 62)
                .toLowerCase(Locale.ROOT);
        // Timeout is checked first, so text that mentions both a timeout and auth yields TIMEOUT.
        if (!h_2.n0(text, "timeout") && !h_2.n0(text, "таймаут")) {
            // This is a substring match, so any word containing "auth" counts.
            if (!h_2.n0(text, "auth") && !h_2.n0(text, "pap nak")) {
                return FailReason.UNKNOWN;
            }
            return FailReason.AUTH_FAILED;
        }
        return FailReason.TIMEOUT;
    }

    @Override
    public final void prepare() {
        // This can block the caller for up to 3 seconds while the old session thread ends.
        teardown(true);
    }

    @Override
    public final String formatLog(int tunFd, String configText, String vpnService) {
        // Any previous session is torn down without waiting before a new one starts.
        teardown(false);

        // configText has the form "host:port"
        int colonIdx = h_2.w0(configText, ':');
        // A colon at index 0 means an empty host. A negative index is rejected as well.
        if (colonIdx <= 0) {
            return "Некорректный адрес SSTP-сервера: ".concat(configText);
        }

        String host = configText.substring(0, colonIdx);
        String portText = configText.substring(colonIdx + 1);
        Integer port = o_2.k0(portText);
        if (!h_2.u0(host) && port != null) {
            int portValue = port;
            // Only ports 1 to 65535 are accepted, so "host:0" and "host:70000" fail.
            if (1 <= portValue && portValue < 65536) {
                // tunFd is logged as the timeout in seconds and passed to the session.
                LogExporter.log("[sstp] starting session to " + host + ":" + port + " (timeout " + tunFd + "s)");

                // session is set before the thread starts, so teardown can reach its sockets.
                // sessionThread is set only after start, so isRunning stays false until then.
                SstpClient client = session = new SstpClient(this, host, port, tunFd);
                Thread thread = new Thread(client, "sstp-session");
                thread.start();
                sessionThread = thread;

                // null means the session started. Any string returned is an error message.
                return null;
            }
        }
        return "Некорректный адрес SSTP-сервера: ".concat(configText);
    }

    @Override
    public final e0_2 getStatsFlow() {
        return stats;
    }

    @Override
    public final boolean isRunning() {
        Thread t = sessionThread;
        return t != null && t.isAlive();
    }

    @Override
    public final long[] getByteCounts() {
        SstpClient c = session;
        if (c != null) {
            // Order is received bytes, then sent bytes. After teardown both read 0.
            return new long[]{c.rxBytes.get(), c.txBytes.get()};
        }
        return new long[]{0L, 0L};
    }

    /**
     * Signals the session to stop and closes sockets to unblock blocking I/O.
     * If {@code synchronous} is true, waits for the session thread to finish (up to 3 seconds).
     */
    public final void teardown(boolean synchronous) {
        SstpClient client = session;
        if (client != null) {
            // Signal stop
            client.stopping = true;
            // Unblock blocking socket I/O
            try {
                // Each socket is closed in its own try, so a failure on the first still closes the
                // second.
                Socket sslSocket = client.sslSocket;
                if (sslSocket != null) {
                    sslSocket.close();
                }
            } catch (Exception ignored) {
            }
            try {
                Socket rawSocket = client.rawSocket;
                if (rawSocket != null) {
                    rawSocket.close();
                }
            } catch (Exception ignored) {
            }
        }

        Thread t = sessionThread;
        if (synchronous && t != null && t.isAlive()) {
            try {
                t.join(3000L);
            } catch (InterruptedException ignored) {
            }
        }
        // A socket field that was still null during the first pass is closed here if it has been
        // set since.
        if (!synchronous) {
            // Close the current session's sockets again
            SstpClient current = session;
            if (current != null) {
                try {
                    Socket sslSocket = current.sslSocket;
                    if (sslSocket != null) {
                        sslSocket.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    Socket rawSocket = current.rawSocket;
                    if (rawSocket != null) {
                        rawSocket.close();
                    }
                } catch (Exception ignored) {
                }
            }
        }

        // Both fields are cleared even if the thread outlived the 3-second join, so isRunning then
        // reports false.
        session = null;
        sessionThread = null;
    }

    @Override
    public final void stop() {
        teardown(false);
    }
}
