// Stand-in for androidx.transition.TransitionSet under the renamed name app.transition.TransitionGroup:
// playTogether = ORDERING_TOGETHER (false = sequential), addTransition appends a child.
package app.transition;

import android.view.ViewGroup;
import java.util.ArrayList;

/**
 * Forwards exit and captureValues to each child, but not resume, unlike androidx TransitionSet,
 * which resumes every child.
 */
public class TransitionGroup extends SceneTransition {
    public boolean playTogether = true;
    public final ArrayList<SceneTransition> transitions = new ArrayList<>();

    public TransitionGroup addTransition(SceneTransition transition) {
        transitions.add(transition);
        return this;
    }

    @Override
    public void exit(ViewGroup sceneRoot) {
        super.exit(sceneRoot);
        for (SceneTransition child : transitions) {
            child.exit(sceneRoot);
        }
    }

    @Override
    public void captureValues(ViewGroup sceneRoot, boolean start) {
        super.captureValues(sceneRoot, start);
        for (SceneTransition child : transitions) {
            child.captureValues(sceneRoot, start);
        }
    }
}
