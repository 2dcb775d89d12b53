/*
 * Bundles three independent boolean checks into an immutable value that compares and hashes field
 * by field, so two results with the same flags act as one key in sets and maps.
 */
package app.vpn.engine;

import app.result.HashUtils;

/**
 * Three separate check outcomes. Equality and hash use all three.
 */
public final class HealthResult {
    public final boolean internetOk;
    public final boolean dnsOk;
    public final boolean httpsOk;

    public HealthResult(boolean internetOk, boolean dnsOk, boolean httpsOk) {
        this.internetOk = internetOk;
        this.dnsOk = dnsOk;
        this.httpsOk = httpsOk;
    }

    /**
     * Only dnsOk and internetOk have getters, so httpsOk is read from its field.
     */
    public final boolean getDnsOk() {
        return this.dnsOk;
    }

    public final boolean getInternetOk() {
        return this.internetOk;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof HealthResult)) {
            return false;
        }
        HealthResult healthResult = (HealthResult) other;
        return this.internetOk == healthResult.internetOk && this.dnsOk == healthResult.dnsOk && this.httpsOk == healthResult.httpsOk;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a true internetOk enters the
        // mix as 1231 * 31 = 38161.
        int hash = HashUtils.mixBoolean(Boolean.hashCode(this.internetOk) * 31, 31, this.dnsOk);
        return Boolean.hashCode(this.httpsOk) + hash;
    }

    public String toString() {
        return "HealthResult(internetOk=" + this.internetOk + ", dnsOk=" + this.dnsOk + ", httpsOk=" + this.httpsOk + ")";
    }
}
