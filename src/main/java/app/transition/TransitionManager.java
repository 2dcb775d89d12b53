/*
 * setCurrentScene calls exit on every transition running on a root and then captures values with
 * the true flag. TransitionPreDrawListener later takes the root out of pendingViews, captures with
 * the false flag and starts the new transition. Both read the same per-thread running map.
 */
package app.transition;

import android.view.ViewGroup;

import collection.IndexedLookupMap;

import com.obnovik.mail.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * The tree's copy of androidx.transition.TransitionManager's static part: the default AutoTransition, the running
 * transitions per scene root and the scene roots waiting for their pre-draw.
 */
public abstract class TransitionManager {
    public static final TransitionGroup defaultTransition;
    public static final ThreadLocal runningTransitionsHolder;
    public static final ArrayList pendingViews;

    static {
        TransitionGroup transitionGroup = new TransitionGroup();
        transitionGroup.playTogether = false;
        transitionGroup.addTransition(new Fade(2));
        transitionGroup.addTransition(new ChangeTransition());
        transitionGroup.addTransition(new Fade(1));
        defaultTransition = transitionGroup;
        runningTransitionsHolder = new ThreadLocal();
        pendingViews = new ArrayList();
    }

    public static IndexedLookupMap getRunningTransitions() {
        IndexedLookupMap indexedLookupMap;
        // The map sits behind a WeakReference in a ThreadLocal, so each thread has its own map and
        // the garbage collector may drop it; the next call then creates and stores a fresh empty
        // one, and earlier entries are gone.
        WeakReference weakReference = (WeakReference) runningTransitionsHolder.get();
        if (weakReference != null && (indexedLookupMap = (IndexedLookupMap) weakReference.get()) != null) {
            return indexedLookupMap;
        }
        IndexedLookupMap runningTransitions = new IndexedLookupMap(0);
        runningTransitionsHolder.set(new WeakReference(runningTransitions));
        return runningTransitions;
    }

    public static void setCurrentScene(ViewGroup viewGroup, SceneTransition transition) {
        // Before new values are captured, every transition still running on this root gets exit
        // called.
        ArrayList<SceneTransition> arrayList = (ArrayList<SceneTransition>) getRunningTransitions().get(viewGroup);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<SceneTransition> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().exit(viewGroup);
            }
        }
        if (transition != null) {
            transition.captureValues(viewGroup, true);
        }
        if (viewGroup.getTag(R.id.transition_current_scene) != null) {
            throw new ClassCastException();
        }
    }
}
