/*
 * Immutable record of one reachability check: the host and port probed, a nullable round-trip time
 * in milliseconds, and the method used, with value-based equals, hashCode and toString.
 */
package app.vpn.engine;

import app.result.HashUtils;

public final class PingResult {
    public final String host;
    public final int port;
    public final Integer rttMs;
    public final PingMethod method;

    /**
     * host is checked with f9.j.e and rttMs may be null; hashCode calls method.hashCode(), so
     * method must be non-null for hashing.
     */
    public PingResult(String host, int port, Integer rttMs, PingMethod pingMethod) {
        f9.j.e(host, "host");
        this.host = host;
        this.port = port;
        this.rttMs = rttMs;
        this.method = pingMethod;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PingResult)) {
                return false;
            }
            PingResult pingResult = (PingResult) other;
            if (!f9.j.a(this.host, pingResult.host) || this.port != pingResult.port || !f9.j.a(this.rttMs, pingResult.rttMs) || this.method != pingResult.method) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hash = HashUtils.mixInt(this.port, this.host.hashCode() * 31, 31);
        Integer rtt = this.rttMs;
        // A null rttMs adds 0; the sum is multiplied by 31 and the method's hash is added last.
        return this.method.hashCode() + ((hash + (rtt == null ? 0 : rtt.hashCode())) * 31);
    }

    public String toString() {
        return "PingResult(host=" + this.host + ", port=" + this.port + ", rttMs=" + this.rttMs + ", method=" + this.method + ")";
    }
}
