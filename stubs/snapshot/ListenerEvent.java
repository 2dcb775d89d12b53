// Stand-in for the write-observer argument of androidx.compose.runtime.snapshots (the written state object) under the readable name used by NonCapturingLambda.
package snapshot;

public final class ListenerEvent {
}
