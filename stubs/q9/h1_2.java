// Stand-in for kotlinx.coroutines.JobImpl (Job(parent)) under the obfuscated name (h = cancel).
package q9;

import kotlinx.coroutines.Job;

public class h1_2 extends kotlinx.coroutines.JobImpl implements m1_2 {
    public h1_2(Job parent) {
        super(parent);
    }
}
