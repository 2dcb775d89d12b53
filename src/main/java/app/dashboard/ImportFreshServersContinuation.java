/*
 * Holds the config, import result and resume value of OneTapViewModel.importFreshServers across a
 * suspension.
 */
package app.dashboard;

import app.vpn.GmailMessageInfo;
import app.vpn.engine.ImportResult;

import frames.SuspendFrame;

/** Saved frame for OneTapViewModel.importFreshServers. */
public final class ImportFreshServersContinuation extends SuspendFrame {
    public GmailMessageInfo config;
    public ImportResult importResult;
    public Object result;
    public int resumeFlags;
    public final OneTapViewModel this$0;

    public ImportFreshServersContinuation(OneTapViewModel oneTapViewModel, SuspendFrame frame) {
        super(frame);
        this.this$0 = oneTapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resumeFlags and hands this same frame back to importFreshServers,
        // so the call sees the stored result and flags.
        this.resumeFlags |= Integer.MIN_VALUE;
        return OneTapViewModel.importFreshServers(this.this$0, this);
    }
}
