package app.vpn.engine;

/**
 * Base of the events a VPN backend posts while a session runs: {@link VpnEvent} (status),
 * {@link VpnLog} (a log line) and {@link ConnectFinished} (the session's end).
 */
public abstract class SessionEvent {
}
