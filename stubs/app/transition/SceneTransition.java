// Stand-in for androidx.transition.Transition under the renamed name app.transition.SceneTransition, with only the
// members TransitionCoordinator calls: exit = pause(sceneRoot) (running transitions pause while a new scene's start
// values are captured), captureValues(sceneRoot, start) = record the scene root's views for the start or end state.
package app.transition;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public abstract class SceneTransition {
    public boolean paused;
    public final ArrayList<View> startViews = new ArrayList<>();
    public final ArrayList<View> endViews = new ArrayList<>();

    public void exit(ViewGroup sceneRoot) {
        paused = true;
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
        ArrayList<View> views = start ? startViews : endViews;
        views.clear();
        collect(sceneRoot, views);
    }

    private static void collect(View view, ArrayList<View> into) {
        into.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), into);
            }
        }
    }
}
