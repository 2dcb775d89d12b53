// Stand-in for androidx.compose.runtime.BroadcastFrameClock.FrameAwaiter under the obfuscated name app.applier.d_2:
// a = the waiting continuation, b = onFrame (ConfigDbTask's default branch runs onFrame and resumes a with its result).
package app.applier;

public final class d_2 {
    public q9.l_2 a;
    public e9.c_2 b;
}
