// Stand-in for androidx.compose.runtime.Recomposer.State under the obfuscated name app.applier.r1_2.
package app.applier;

public enum r1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
