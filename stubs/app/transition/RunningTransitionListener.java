// Stand-in for the end listener androidx.transition's MultiListener adds to a started transition, under the renamed
// name app.transition.RunningTransitionListener(owner, runningTransitions): at the end it drops the transition from
// the running list of its scene root (the one list of the map that holds it).
package app.transition;

import collection.IndexedLookupMap;
import java.util.ArrayList;

public final class RunningTransitionListener {
    private final Object owner;
    private final IndexedLookupMap runningTransitions;

    public RunningTransitionListener(Object owner, IndexedLookupMap runningTransitions) {
        this.owner = owner;
        this.runningTransitions = runningTransitions;
    }

    public void onTransitionEnd(SceneTransition transition) {
        for (int i = 0; i < runningTransitions.size(); i++) {
            ((ArrayList) runningTransitions.valueAt(i)).remove(transition);
        }
    }
}
