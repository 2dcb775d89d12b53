/*
 * An immutable value holding five latency statistics, compared and hashed on all five. Three of
 * them have getters; avgMs and samples are read through their public fields.
 */
package app.vpn.engine;

import app.result.HashUtils;

public final class LatencyResult {

    /**
     * The values are stored as given; nothing here enforces minMs <= medianMs <= maxMs or a
     * positive sample count.
     */
    public final int minMs;
    public final int avgMs;
    public final int medianMs;
    public final int maxMs;
    public final int samples;

    public LatencyResult(int minMs, int avgMs, int medianMs, int maxMs, int samples) {
        this.minMs = minMs;
        this.avgMs = avgMs;
        this.medianMs = medianMs;
        this.maxMs = maxMs;
        this.samples = samples;
    }

    /**
     * avgMs and samples have no getter; callers read them through the public fields.
     */
    public final int getMinMs() {
        return this.minMs;
    }

    public final int getMedianMs() {
        return this.medianMs;
    }

    public final int getMaxMs() {
        return this.maxMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatencyResult)) {
            return false;
        }
        LatencyResult result = (LatencyResult) obj;
        if (this.minMs != result.minMs) {
            return false;
        }
        if (this.avgMs != result.avgMs) {
            return false;
        }
        if (this.medianMs != result.medianMs) {
            return false;
        }
        if (this.maxMs != result.maxMs) {
            return false;
        }
        // samples is part of equality, so two results with identical timings but different sample
        // counts are not equal.
        return this.samples == result.samples;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order, passing 31 as the multiplier at each
        // step.
        int hash = Integer.hashCode(this.minMs) * 31;
        int hash2 = HashUtils.combineInt(this.avgMs, hash, 31);
        int hash3 = HashUtils.combineInt(this.medianMs, hash2, 31);
        int hash4 = HashUtils.combineInt(this.maxMs, hash3, 31);
        // samples is added last, without the *31 step that the fields before it go through.
        return Integer.hashCode(this.samples) + hash4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LatencyResult(minMs=");
        sb.append(this.minMs);
        sb.append(", avgMs=");
        sb.append(this.avgMs);
        sb.append(", medianMs=");
        sb.append(this.medianMs);
        sb.append(", maxMs=");
        sb.append(this.maxMs);
        sb.append(", samples=");
        return HashUtils.finishWithInt(sb, this.samples, ")");
    }
}
