package app.probe;

import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

import app.core.LogExporter;

/**
 * The SoftEther session that SoftEtherEngine runs on its "se-session" thread. The session protocol (TLS,
 * hello, login PACK, data blocks) is not written yet: run() reports that and ends, so a SoftEther profile
 * fails to connect and the connection manager moves on to the next endpoint.
 */
public final class SoftEtherClient implements Runnable {
    public final AtomicLong rxBytes = new AtomicLong();
    public final AtomicLong txBytes = new AtomicLong();
    public volatile boolean stopRequested;
    public volatile Socket tlsSocket;
    public volatile Socket rawSocket;
    private final String host;
    private final int port;

    public SoftEtherClient(SoftEtherEngine engine, String host, int port, int connectTimeoutSec) {
        this.host = host;
        this.port = port;
    }

    @Override
    public void run() {
        LogExporter.logError("[se] SoftEther session to " + host + ":" + port + " is not supported yet");
    }
}
