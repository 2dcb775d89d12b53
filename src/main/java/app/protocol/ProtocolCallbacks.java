package app.protocol;

import java.net.Socket;

/**
 * Keeps a backend's own sockets out of the tunnel (VpnService.protect). Also named
 * protect.ProtocolCallbacks and protocol.ProtocolCallbacks in the decompiled files.
 */
public interface ProtocolCallbacks {
    boolean protect(Socket socket);

    boolean protect(int fd);
}
