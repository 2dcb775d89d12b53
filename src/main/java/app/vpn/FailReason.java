/*
 * Lists twenty causes a connection can end with, bracketed by NONE and UNKNOWN; ActiveConnection
 * stores its own failReason as plain text instead.
 */
package app.vpn;

public enum FailReason {
    NONE,
    DNS_RESOLUTION_FAILED,
    TCP_CONNECT_FAILED,
    UDP_TIMEOUT,
    TLS_HANDSHAKE_TIMEOUT,
    TLS_VERIFICATION_FAILURE,
    AUTH_FAILED,
    CERTIFICATE_EXPIRED,
    UNSUPPORTED_CIPHER,
    UNSUPPORTED_CONFIG_DIRECTIVE,
    SERVER_POLL_TIMEOUT,
    ROUTE_CONFIG_ERROR,
    TUN_ERROR,
    NO_INTERNET,
    TIMEOUT,
    CONFIG_ERROR,
    UNDERLYING_NETWORK_LOST,
    USER_DISCONNECTED,
    PING_TIMEOUT,
    UNKNOWN;

    FailReason() {
    }
}
