/*
 * Immutable snapshot of the dashboard: a sync status text, an optional message, server counts by
 * test outcome and two optional timestamps. Changes are made by building a new instance, usually
 * through copy$default, which keeps any field whose mask bit is set. equals, hashCode and toString
 * all cover the same eight fields, so snapshots can be compared by value.
 */
package app.dashboard;

import app.result.HashUtils;
import app.vpn.GmailMessageInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardState {
    /**
     * Must not be null: equals and hashCode call methods on it directly.
     */
    public final String syncStatus;
    /**
     * May be null; equals and hashCode both handle null here.
     */
    public final GmailMessageInfo message;
    public final int total;
    public final int working;
    public final int failed;
    public final int untested;
    /**
     * Both timestamps may be null; null hashes as 0 and compares equal only to null.
     */
    public final Long lastSyncAt;
    public final Long lastFullTestAt;

    public DashboardState(String syncStatus, GmailMessageInfo message, int total, int working, int failed, int untested, Long lastSyncAt, Long lastFullTestAt) {
        this.syncStatus = syncStatus;
        this.message = message;
        this.total = total;
        this.working = working;
        this.failed = failed;
        this.untested = untested;
        this.lastSyncAt = lastSyncAt;
        this.lastFullTestAt = lastFullTestAt;
    }

    // Each set bit in mask keeps the current value of the matching field
    public static DashboardState copy$default(DashboardState state, String syncStatus, GmailMessageInfo message, int total, int working, int failed, int untested, Long lastSyncAt, Long lastFullTestAt, int mask) {
        // Mask values 2 and 4 are not tested, so they have no effect. Example: mask 1022 (0x3FE)
        // sets every tested bit except bit 0, so only syncStatus takes the passed value and the
        // other seven fields are copied from state.
        String newSyncStatus = (mask & 1) != 0 ? state.syncStatus : syncStatus;
        GmailMessageInfo newMessage = (mask & 8) != 0 ? state.message : message;
        int newTotal = (mask & 0x10) != 0 ? state.total : total;
        int newWorking = (mask & 0x20) != 0 ? state.working : working;
        int newFailed = (mask & 0x40) != 0 ? state.failed : failed;
        int newUntested = (mask & 0x80) != 0 ? state.untested : untested;
        Long newLastSyncAt = (mask & 0x100) != 0 ? state.lastSyncAt : lastSyncAt;
        Long newLastFullTestAt = (mask & 0x200) != 0 ? state.lastFullTestAt : lastFullTestAt;
        return new DashboardState(newSyncStatus, newMessage, newTotal, newWorking, newFailed, newUntested, newLastSyncAt, newLastFullTestAt);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardState)) {
            return false;
        }
        DashboardState dashboardState = (DashboardState) obj;
        return this.syncStatus.equals(dashboardState.syncStatus) && Intrinsics.areEqual(this.message, dashboardState.message) && this.total == dashboardState.total && this.working == dashboardState.working && this.failed == dashboardState.failed && this.untested == dashboardState.untested && Intrinsics.areEqual(this.lastSyncAt, dashboardState.lastSyncAt) && Intrinsics.areEqual(this.lastFullTestAt, dashboardState.lastFullTestAt);
    }

    public final int hashCode() {
        // Mixes in two constant false values after syncStatus, matching the syncing=false and
        // authExpired=false that toString prints. It then folds in each field in the order equals
        // compares them, scaling by 31 at each step, so equal states always hash alike.
        int flagsHash = HashUtils.hashBoolean(HashUtils.hashBoolean(this.syncStatus.hashCode() * 31, 31, false), 31, false);
        GmailMessageInfo gmailMessageInfo = this.message;
        int countsHash = HashUtils.hashInt(this.untested, HashUtils.hashInt(this.failed, HashUtils.hashInt(this.working, HashUtils.hashInt(this.total, (flagsHash + (gmailMessageInfo == null ? 0 : gmailMessageInfo.hashCode())) * 31, 31), 31), 31), 31);
        Long syncAt = this.lastSyncAt;
        int hashCode = (countsHash + (syncAt == null ? 0 : syncAt.hashCode())) * 31;
        Long fullTestAt = this.lastFullTestAt;
        return hashCode + (fullTestAt != null ? fullTestAt.hashCode() : 0);
    }

    public final String toString() {
        String status = this.syncStatus;
        GmailMessageInfo gmailMessageInfo = this.message;
        int totalCount = this.total;
        int workingCount = this.working;
        int failedCount = this.failed;
        int untestedCount = this.untested;
        Long syncAt = this.lastSyncAt;
        Long fullTestAt = this.lastFullTestAt;
        StringBuilder sb = new StringBuilder("DashboardState(syncStatus=");
        sb.append(status);
        // These two flags are fixed text; no field backs them.
        sb.append(", syncing=false, authExpired=false, message=");
        sb.append(gmailMessageInfo);
        sb.append(", total=");
        sb.append(totalCount);
        sb.append(", working=");
        sb.append(workingCount);
        sb.append(", failed=");
        sb.append(failedCount);
        sb.append(", untested=");
        sb.append(untestedCount);
        sb.append(", lastSyncAt=");
        sb.append(syncAt);
        sb.append(", lastFullTestAt=");
        sb.append(fullTestAt);
        sb.append(")");
        return sb.toString();
    }
}
