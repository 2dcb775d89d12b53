// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's global write-observer list (its lock, the observers, and
// the observer lambda) under the readable name used by LambdaDispatcher2 kinds 6 and 7.
package snapshot;

import app.dispatch.LambdaDispatcher2;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static List listeners = new ArrayList();
    public static LambdaDispatcher2 instance = new LambdaDispatcher2(7);
}
