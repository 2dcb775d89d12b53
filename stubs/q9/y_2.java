// Stand-in for kotlinx.coroutines.Job.Key under the obfuscated name (q = the key).
package q9;

import kotlin.coroutines.CoroutineContext;

public final class y_2 {
    public static final CoroutineContext.Key<kotlinx.coroutines.Job> q = kotlinx.coroutines.Job.Key;

    private y_2() {
    }
}
