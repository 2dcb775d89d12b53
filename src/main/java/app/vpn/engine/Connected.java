/*
 * Immutable success outcome of a connection attempt: an optional latency result and a duration in
 * milliseconds, with value-based equals, hashCode and toString.
 */
package app.vpn.engine;

public final class Connected extends ConnectResult {
    public final LatencyResult latency;
    public final long durationMs;

    public Connected(LatencyResult latencyResult, long durationMs) {
        this.latency = latencyResult;
        this.durationMs = durationMs;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof Connected)) {
                return false;
            }
            Connected connected = (Connected) other;
            if (!f9.j.a(this.latency, connected.latency) || this.durationMs != connected.durationMs) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        LatencyResult latencyResult = this.latency;
        // A null latency contributes 0; otherwise its hash is scaled by 961 (31 * 31) before the
        // duration's Long.hashCode is added.
        int hash = (latencyResult == null ? 0 : latencyResult.hashCode()) * 31 * 31;
        return Long.hashCode(this.durationMs) + hash;
    }

    public String toString() {
        // publicIp=null is fixed text with no field behind it, so it never takes part in equals or
        // hashCode.
        return "Connected(latency=" + this.latency + ", publicIp=null, durationMs=" + this.durationMs + ")";
    }
}
