// Stand-in for kotlinx.coroutines.JobImpl (Job(parent)) under the renamed name used by the ktor engine code.
package coroutines;

import kotlinx.coroutines.Job;

public class RootJob extends q9.h1_2 implements context.ContextElement, CompletableHandle, JobBase {
    public RootJob(Job parent) {
        super(parent);
    }
}
