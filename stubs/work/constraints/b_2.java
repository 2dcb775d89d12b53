// Stand-in for WorkManager's WorkConstraintsCallback under the obfuscated name work.constraints.b_2.
package work.constraints;

import java.util.List;

public interface b_2 {
    void onAllConstraintsMet(List workSpecIds);

    void onAllConstraintsNotMet(List workSpecIds);
}
