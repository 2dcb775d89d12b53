// Stand-in for androidx.compose.runtime.Recomposer.State under the renamed name composition.LoopState (same thing as app.applier.r1_2).
package composition;

public enum LoopState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
