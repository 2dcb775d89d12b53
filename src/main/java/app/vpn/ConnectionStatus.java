/*
 * Lists the status values a VpnConfig carries. Its short constructor picks NEW or CONFIG_ERROR,
 * and copy can default to VALID.
 */
package app.vpn;

public enum ConnectionStatus {
    NEW,
    QUEUED,
    PREFLIGHT,
    CONNECTING,
    HANDSHAKE,
    VERIFYING,
    VALID,
    INVALID,
    TIMEOUT,
    TLS_ERROR,
    AUTH_FAILED,
    DNS_ERROR,
    NO_INTERNET,
    CONFIG_ERROR,
    DISCONNECTED,
    CONNECTED,
    TEMPORARILY_FAILED
}
