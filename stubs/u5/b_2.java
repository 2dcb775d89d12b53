// Stand-in for WorkManager's ConstraintController.OnConstraintUpdatedCallback under the obfuscated name u5.b_2.
package u5;

import java.util.List;

public interface b_2 {
    void onConstraintMet(List workSpecIds);

    void onConstraintNotMet(List workSpecIds);
}
