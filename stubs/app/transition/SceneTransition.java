// Stand-in for androidx.transition.Transition under the renamed name app.transition.SceneTransition, with only the
// members TransitionManager and TransitionPreDrawListener call: exit = pause(sceneRoot) and resume(sceneRoot) (a
// stand-in transition has no animators to pause or resume), captureValues(sceneRoot, start) = record the scene
// root's views for the start or end state, end(start) = clearValues(start). Stand-in transitions create no animators:
// runAnimators only tells the listeners of the start and the end.
package app.transition;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import collection.IndexedLookupMap;
import collection.IndexedMap;
import java.util.ArrayList;

public abstract class SceneTransition {
    private static final ThreadLocal<IndexedMap> runningAnimators = ThreadLocal.withInitial(IndexedLookupMap::new);

    public final ArrayList<View> startViews = new ArrayList<>();
    public final ArrayList<View> endViews = new ArrayList<>();
    public TransitionValuesMaps startValues = new TransitionValuesMaps();
    public TransitionValuesMaps endValues = new TransitionValuesMaps();
    public ArrayList<CapturedValues> startValuesList;
    public ArrayList<CapturedValues> endValuesList;
    /** DEFAULT_MATCH_ORDER: name, instance, id, item id */
    public int[] matchOrder = {2, 1, 3, 4};
    public final ArrayList<Animator> animators = new ArrayList<>();
    public TransitionSeekController seekController;
    /** mEnded */
    public boolean started;
    private final ArrayList<RunningTransitionListener> listeners = new ArrayList<>();

    /** Animator -> AnimatorInfo of this thread's running animators. */
    public static IndexedMap getRunningAnimators() {
        return runningAnimators.get();
    }

    public void exit(ViewGroup sceneRoot) {
    }

    public void resume(ViewGroup sceneRoot) {
    }

    public SceneTransition addListener(RunningTransitionListener listener) {
        listeners.add(listener);
        return this;
    }

    public void captureValues(ViewGroup sceneRoot, boolean start) {
        ArrayList<View> views = start ? startViews : endViews;
        views.clear();
        end(start);
        collect(sceneRoot, views);
        TransitionValuesMaps values = start ? startValues : endValues;
        for (View view : views) {
            values.viewValues.put(view, new CapturedValues(view));
            if (view.getId() != View.NO_ID) values.idValues.put(view.getId(), view);
        }
    }

    /** clearValues(start) */
    public void end(boolean start) {
        TransitionValuesMaps values = start ? startValues : endValues;
        values.viewValues.clear();
        values.idValues.clear();
        values.itemIdValues.clear();
        values.nameValues.clear();
    }

    /** No targets are set on a stand-in transition, so every view is a target. */
    public boolean isValidTarget(View view) {
        return true;
    }

    public CapturedValues getTransitionValues(View view, boolean start) {
        return (CapturedValues) (start ? startValues : endValues).viewValues.get(view);
    }

    /** The values matched to the view's values on the other side, after matching. */
    public CapturedValues getMatchedTransitionValues(View view, boolean viewInStart) {
        ArrayList<CapturedValues> own = viewInStart ? startValuesList : endValuesList;
        ArrayList<CapturedValues> other = viewInStart ? endValuesList : startValuesList;
        if (own == null) return null;
        for (int i = 0; i < own.size(); i++) {
            CapturedValues values = own.get(i);
            if (values != null && values.view == view) return other.get(i);
        }
        return null;
    }

    public boolean isTransitionRequired(CapturedValues startValues, CapturedValues endValues) {
        return startValues != null && endValues != null && !startValues.values.equals(endValues.values);
    }

    /** A stand-in transition has no parent set. */
    public SceneTransition getRootTransition() {
        return this;
    }

    public void notifyListeners(SceneTransition transition, TransitionEvent event, boolean reverse) {
        if (event != TransitionEvent.END) return;
        for (RunningTransitionListener listener : new ArrayList<>(listeners)) {
            listener.onTransitionEnd(transition);
        }
    }

    public void createAnimators(ViewGroup sceneRoot, TransitionValuesMaps startValues, TransitionValuesMaps endValues,
            ArrayList<CapturedValues> startValuesList, ArrayList<CapturedValues> endValuesList) {
    }

    public void runAnimators() {
        notifyListeners(this, TransitionEvent.START, false);
        started = true;
        notifyListeners(this, TransitionEvent.END, false);
    }

    public void prepareSeek() {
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
