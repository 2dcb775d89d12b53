/*
 * Immutable failure outcome of a connection attempt: a failure category, a reason text and the
 * elapsed milliseconds, all three used by equals, hashCode and toString.
 */
package app.vpn.engine;

import app.result.HashUtils;
import app.vpn.FailReason;

public final class Failed extends ConnectResult {
    public final FailReason errorType;
    public final String reason;
    public final long durationMs;

    /**
     * errorType and reason are passed to f9.j.e with their names before being stored; durationMs
     * is stored as given.
     */
    public Failed(FailReason failReason, String reason, long durationMs) {
        super();
        f9.j.e(failReason, "errorType");
        f9.j.e(reason, "reason");
        this.errorType = failReason;
        this.reason = reason;
        this.durationMs = durationMs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failed)) {
            return false;
        }
        Failed failed = (Failed) other;
        // errorType is compared by reference with ==, while reason goes through f9.j.a and
        // durationMs is compared numerically.
        return this.errorType == failed.errorType && f9.j.a(this.reason, failed.reason) && this.durationMs == failed.durationMs;
    }

    public int hashCode() {
        // The errorType hash times 31 is combined with reason by HashUtils.mixString, and then the
        // duration's Long.hashCode is added.
        int hash = HashUtils.mixString(this.errorType.hashCode() * 31, 31, this.reason);
        return Long.hashCode(this.durationMs) + hash;
    }

    public String toString() {
        return "Failed(errorType=" + this.errorType + ", reason=" + this.reason + ", durationMs=" + this.durationMs + ")";
    }
}
