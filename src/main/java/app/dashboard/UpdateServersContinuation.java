/*
 * Saved frame for OneTapViewModel.updateServers that keeps the server list, the dashboard
 * snapshot, the timestamps, the state flow and the counters alive across a suspension.
 */
package app.dashboard;

import continuation.ResumeCallback;

import flow.MutableState;

import frames.SuspendFrame;

import java.util.List;

public final class UpdateServersContinuation extends SuspendFrame {
    public Long lastFullTestAt;
    public Long lastSyncAt;
    public MutableState stateFlow;
    public final OneTapViewModel this$0;
    public int retryCount;
    public int phase;
    public List configs;
    public int stepIndex;
    public int counter;
    public int stateFlags;
    public Object result;
    public DashboardState dashboardState;

    public UpdateServersContinuation(OneTapViewModel oneTapViewModel, ResumeCallback callback) {
        super(callback);
        this.this$0 = oneTapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        // Re-enters with a null list after setting the sign bit of stateFlags; the resumed call
        // relies on the values held in this frame.
        return OneTapViewModel.updateServers(this.this$0, null, this);
    }
}
