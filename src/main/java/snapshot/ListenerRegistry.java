// Stand-in for androidx.compose.runtime.snapshots.SnapshotKt's global write-observer list (its lock, the observers, and
// the observer lambda) under the readable name used by NonCapturingLambda kinds 6 and 7.
package snapshot;

import app.dispatch.NonCapturingLambda;

import java.util.ArrayList;
import java.util.List;

public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static List listeners = new ArrayList();
    public static NonCapturingLambda instance = new NonCapturingLambda(7);
}
