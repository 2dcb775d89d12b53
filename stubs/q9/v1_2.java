// Stand-in for kotlinx.coroutines.SupervisorJobImpl (SupervisorJob()) under the obfuscated name.
package q9;

import kotlinx.coroutines.Job;

public class v1_2 extends h1_2 {
    public v1_2(Job parent) {
        super(parent);
    }

    /** As SupervisorJobImpl: a failing child does not cancel this job. */
    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
