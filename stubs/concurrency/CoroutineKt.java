// Stand-in for kotlinx.coroutines Job.cancel(cause) ($default form) under the renamed name.
package concurrency;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class CoroutineKt {
    private CoroutineKt() {
    }

    public static void cancel(Job job, CancellationException cause) {
        job.cancel(cause);
    }
}
