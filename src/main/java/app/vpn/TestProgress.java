/*
 * Snapshot of a batch test run: whether it is running or stopping, the total count, how many are
 * done, working and failed, the config under test, and a phase label. Instances are immutable, so
 * each progress change needs a new object. Equality covers all eight fields, so two snapshots with
 * the same flags, counts, config and phase are equal.
 */
package app.vpn;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.result.HashUtils;

public final class TestProgress {
    public final boolean running;
    public final boolean stopping;
    public final int total;
    public final int done;
    public final int working;
    public final int failed;
    /**
     * Null when no config is under test; in that case it is compared with Intrinsics.areEqual and
     * hashed as 0.
     */
    @Nullable
    public final VpnConfig currentConfig;
    /**
     * Annotated non-null but not checked by the constructor. hashCode calls
     * currentPhase.hashCode(), so null must not be passed.
     */
    @NotNull
    public final String currentPhase;

    /**
     * Takes the counts as given; nothing ties done, working or failed to total.
     */
    public TestProgress(boolean running, boolean stopping, int total, int done, int working, int failed, @Nullable VpnConfig vpnConfig, @NotNull String currentPhase) {
        this.running = running;
        this.stopping = stopping;
        this.total = total;
        this.done = done;
        this.working = working;
        this.failed = failed;
        this.currentConfig = vpnConfig;
        this.currentPhase = currentPhase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TestProgress)) {
            return false;
        }
        TestProgress testProgress = (TestProgress) other;
        if (this.running == testProgress.running && this.stopping == testProgress.stopping && this.total == testProgress.total && this.done == testProgress.done && this.working == testProgress.working && this.failed == testProgress.failed && Intrinsics.areEqual(this.currentConfig, testProgress.currentConfig) && Intrinsics.areEqual(this.currentPhase, testProgress.currentPhase)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds running, stopping and the four counts with multiplier 31, then currentConfig, then
        // adds the phase's hash last.
        int combine = HashUtils.hashInt(this.failed, HashUtils.hashInt(this.working, HashUtils.hashInt(this.done, HashUtils.hashInt(this.total, HashUtils.hashBoolean(Boolean.hashCode(this.running) * 31, 31, this.stopping), 31), 31), 31), 31);
        VpnConfig vpnConfig = this.currentConfig;
        return this.currentPhase.hashCode() + ((combine + (vpnConfig == null ? 0 : vpnConfig.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // Prints TestProgress(running=..., ..., currentPhase=...), with each field labelled by its
        // name.
        StringBuilder sb = new StringBuilder();
        sb.append("TestProgress(");
        sb.append("running=" + this.running + ", ");
        sb.append("stopping=" + this.stopping + ", ");
        sb.append("total=" + this.total + ", ");
        sb.append("done=" + this.done + ", ");
        sb.append("working=" + this.working + ", ");
        sb.append("failed=" + this.failed + ", ");
        sb.append("currentConfig=" + this.currentConfig + ", ");
        sb.append("currentPhase=" + this.currentPhase + ")");
        return sb.toString();
    }
}
