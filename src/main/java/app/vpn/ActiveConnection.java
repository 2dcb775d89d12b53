/*
 * Holds an immutable snapshot of one connection: the chosen VpnConfig, its ConnectionState,
 * attempt and candidate counters, timing, address, traffic byte counts, a failure reason and a
 * backup count. The full constructor requires only state to be non-null. The masked constructor
 * and copy$default build instances from defaults or carried-over values chosen by bit flags, and
 * both end in the full constructor. equals, hashCode and toString cover all twelve fields, so two
 * snapshots are equal only when every field matches.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.result.HashUtils;

/**
 * Snapshot of the currently active (or being established) connection.
 */
public final class ActiveConnection {
    /**
     * Null when no configuration is attached, which is what bit 1 of the masked constructor gives.
     */
    @Nullable
    public final VpnConfig config;
    @NotNull
    public final ConnectionState state;
    public final int attemptIndex;
    public final int totalCandidates;
    @Nullable
    public final Long connectedAt;
    @Nullable
    public final Integer latencyMs;
    @Nullable
    public final String publicIp;
    public final long bytesIn;
    public final long bytesOut;
    public final boolean userInitiated;
    /**
     * Free text rather than a FailReason value, and null by default.
     */
    @Nullable
    public final String failReason;
    public final int backupCount;

    public ActiveConnection(VpnConfig config, ConnectionState state, int attemptIndex, int totalCandidates, Long connectedAt, Integer latencyMs, String publicIp, long bytesIn, long bytesOut, boolean userInitiated, String failReason, int backupCount) {
        // Only state is checked. Every other reference field may be null, and no numeric field is
        // range-checked, so negative counts pass through unchanged.
        Intrinsics.checkNotNullParameter(state, "state");
        this.config = config;
        this.state = state;
        this.attemptIndex = attemptIndex;
        this.totalCandidates = totalCandidates;
        this.connectedAt = connectedAt;
        this.latencyMs = latencyMs;
        this.publicIp = publicIp;
        this.bytesIn = bytesIn;
        this.bytesOut = bytesOut;
        this.userInitiated = userInitiated;
        this.failReason = failReason;
        this.backupCount = backupCount;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ActiveConnection(VpnConfig vpnConfig, ConnectionState connectionState, int attemptIndex, int totalCandidates, Long connectedAt, Integer latencyMs, boolean userInitiated, String failReason, int backupCount, int mask) {
        // publicIp, bytesIn and bytesOut have no parameter here, so they always start as null, 0
        // and 0, and bits 64, 128 and 256 have no effect. Example: mask 6 (bits 2 and 4) yields
        // state IDLE and attemptIndex 0, while config and the remaining arguments pass through.
        this((mask & 1) != 0 ? null : vpnConfig, (mask & 2) != 0 ? ConnectionState.IDLE : connectionState, (mask & 4) != 0 ? 0 : attemptIndex, (mask & 8) != 0 ? 0 : totalCandidates, (mask & 16) != 0 ? null : connectedAt, (mask & 32) != 0 ? null : latencyMs, (String) null, 0L, 0L, (mask & 512) != 0 ? false : userInitiated, (mask & 1024) != 0 ? null : failReason, (mask & 2048) != 0 ? 0 : backupCount);
    }

    // Each set bit in mask keeps the current value of the matching field instead of the argument.
    public static ActiveConnection copy$default(ActiveConnection activeConnection, VpnConfig vpnConfig, ConnectionState connectionState, int totalCandidates, long bytesIn, long bytesOut, String failReason, int backupCount, int mask) {
        // Only bits 1, 2, 8, 16, 128, 256, 1024 and 2048 are read. attemptIndex, latencyMs,
        // publicIp and userInitiated are always taken from the original.
        VpnConfig newConfig = (mask & 1) != 0 ? activeConnection.config : vpnConfig;
        ConnectionState newState = (mask & 2) != 0 ? activeConnection.state : connectionState;
        int newAttemptIndex = activeConnection.attemptIndex;
        int newTotalCandidates = (mask & 8) != 0 ? activeConnection.totalCandidates : totalCandidates;
        // There is no argument for connectedAt: with bit 16 set it is kept, otherwise it becomes
        // null. Example: mask 3481 sets every read bit except 2, so only state changes and
        // connectedAt survives; mask 3465 also clears bit 16 and so resets connectedAt to null.
        Long newConnectedAt = (mask & 16) != 0 ? activeConnection.connectedAt : null;
        Integer newLatencyMs = activeConnection.latencyMs;
        String newPublicIp = activeConnection.publicIp;
        long newBytesIn = (mask & 128) != 0 ? activeConnection.bytesIn : bytesIn;
        long newBytesOut = (mask & 256) != 0 ? activeConnection.bytesOut : bytesOut;
        boolean newUserInitiated = activeConnection.userInitiated;
        String newFailReason = (mask & 1024) != 0 ? activeConnection.failReason : failReason;
        int newBackupCount = (mask & 2048) != 0 ? activeConnection.backupCount : backupCount;
        activeConnection.getClass();
        // Runs after the mask is applied, so a null connectionState is rejected only when bit 2 is
        // clear.
        Intrinsics.checkNotNullParameter(newState, "state");

        return new ActiveConnection(newConfig, newState, newAttemptIndex, newTotalCandidates, newConnectedAt, newLatencyMs, newPublicIp, newBytesIn, newBytesOut, newUserInitiated, newFailReason, newBackupCount);
    }

    /**
     * state is compared with == because enum constants are singletons. Nullable fields go through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActiveConnection)) return false;

        ActiveConnection activeConnection = (ActiveConnection) other;

        if (!Intrinsics.areEqual(config, activeConnection.config)) return false;
        if (state != activeConnection.state) return false;
        if (attemptIndex != activeConnection.attemptIndex) return false;
        if (totalCandidates != activeConnection.totalCandidates) return false;
        if (!Intrinsics.areEqual(connectedAt, activeConnection.connectedAt)) return false;
        if (!Intrinsics.areEqual(latencyMs, activeConnection.latencyMs)) return false;
        if (!Intrinsics.areEqual(publicIp, activeConnection.publicIp)) return false;
        if (bytesIn != activeConnection.bytesIn) return false;
        if (bytesOut != activeConnection.bytesOut) return false;
        if (userInitiated != activeConnection.userInitiated) return false;
        if (!Intrinsics.areEqual(failReason, activeConnection.failReason)) return false;
        return backupCount == activeConnection.backupCount;
    }

    @Override
    public final int hashCode() {
        // Null config, connectedAt, latencyMs, publicIp and failReason each contribute 0. Every
        // field that equals compares is folded in with multiplier 31, so equal snapshots give
        // equal hashes.
        int result = (config == null ? 0 : config.hashCode()) * 31;
        result = (state.hashCode() + result) * 31;
        result = HashUtils.hashInt(attemptIndex, result, 31);
        result = HashUtils.hashInt(totalCandidates, result, 31);
        result = (result + (connectedAt == null ? 0 : connectedAt.hashCode())) * 31;
        result = (result + (latencyMs == null ? 0 : latencyMs.hashCode())) * 31;
        result = HashUtils.hashBoolean(HashUtils.hashLong(HashUtils.hashLong((result + (publicIp == null ? 0 : publicIp.hashCode())) * 31, bytesIn, 31), bytesOut, 31), 31, userInitiated);
        result = (result + (failReason == null ? 0 : failReason.hashCode())) * 31;
        return Integer.hashCode(backupCount) + result;
    }

    @Override
    public final String toString() {
        // Starts with ActiveConnection(config= and labels each field by name in declaration order.
        StringBuilder sb = new StringBuilder();
        sb.append("ActiveConnection(config=");
        sb.append(config);
        sb.append(", state=");
        sb.append(state);
        sb.append(", attemptIndex=");
        sb.append(attemptIndex);
        sb.append(", totalCandidates=");
        sb.append(totalCandidates);
        sb.append(", connectedAt=");
        sb.append(connectedAt);
        sb.append(", latencyMs=");
        sb.append(latencyMs);
        sb.append(", publicIp=");
        sb.append(publicIp);
        sb.append(", bytesIn=");
        sb.append(bytesIn);
        HashUtils.appendLong(sb, ", bytesOut=", bytesOut, ", userInitiated=");
        return HashUtils.appendIntAndBuild(sb.append(userInitiated).append(", failReason=").append(failReason).append(", backupCount="), backupCount, ")");
    }
}
