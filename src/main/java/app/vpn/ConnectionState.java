/*
 * Lists thirteen connection phases, from IDLE through CONNECTED to FAILED; ActiveConnection
 * defaults to IDLE.
 */
package app.vpn;

public enum ConnectionState {
    IDLE,
    PREPARING,
    CHECKING,
    SELECTING_SERVER,
    CONNECTING,
    AUTHENTICATING,
    ESTABLISHING_TUNNEL,
    VERIFYING_INTERNET,
    CONNECTED,
    DISCONNECTING,
    FAILOVER,
    EMERGENCY_RECOVERY,
    FAILED;

    ConnectionState() {
    }
}
