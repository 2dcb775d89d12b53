// Stand-in for the write-observer argument of androidx.compose.runtime.snapshots (the written state object) under the readable name used by LambdaDispatcher2.
package snapshot;

public final class ListenerEvent {
}
