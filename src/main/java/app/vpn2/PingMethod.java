package app.vpn2;

/**
 * Selects which protocol a ping uses to probe a host.
 */
public enum PingMethod {
    ICMP,
    TCP,
    DNS
}
