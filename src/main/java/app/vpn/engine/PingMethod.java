/*
 * Three probe kinds; their order fixes ordinal(): ICMP 0, TCP 1, DNS 2.
 */
package app.vpn.engine;

public enum PingMethod {
    ICMP,
    TCP,
    DNS
}
