/*
 * Starts a SceneTransition on its scene root at the next pre-draw. It unregisters itself, records
 * the transition as running on that root, captures values and pairs start and end values view by
 * view. It then cancels conflicting animators of earlier transitions in the same window, builds
 * the new animators, and either runs them or prepares the seek controller. Both callbacks read
 * mTransition and mSceneRoot and share TransitionManager's pendingViews and running-transitions
 * map. Each callback first removes this listener from both observers, so only one of them acts per
 * registration.
 */
package app.transition;

import android.animation.Animator;
import android.os.Build;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import collection.IndexedLookupMap;
import collection.IndexedMap;
import collection.LongKeyedArray;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Must be set before the listener is registered, since both callbacks dereference it without a
     * null check.
     */
    public SceneTransition mTransition;
    /**
     * Root whose view tree observer and attach-state listeners hold this object; each callback
     * removes it from both.
     */
    public ViewGroup mSceneRoot;

    @Override
    public final boolean onPreDraw() {
        SceneTransition transition = this.mTransition;
        ViewGroup viewGroup = this.mSceneRoot;
        ViewTreeObserver viewTreeObserver = viewGroup.getViewTreeObserver();
        // Removal comes before any other work, so the listener fires once per registration even if
        // the code below throws.
        viewTreeObserver.removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        ArrayList<ViewGroup> arrayList = TransitionManager.pendingViews;
        // A root no longer in pendingViews, for example one removed by onViewDetachedFromWindow,
        // gets no transition; returning true lets the frame draw.
        if (!arrayList.remove(viewGroup)) {
            return true;
        }
        IndexedLookupMap runningTransitions = TransitionManager.getRunningTransitions();
        ArrayList<SceneTransition> arrayList2 = (ArrayList<SceneTransition>) runningTransitions.get(viewGroup);
        ArrayList<SceneTransition> arrayList3 = null;
        // The root's running list is created on demand; when it already has entries they are
        // snapshotted first, so the resume loop below touches only transitions that were running
        // before this one was added.
        if (arrayList2 == null) {
            arrayList2 = new ArrayList<>();
            runningTransitions.put(viewGroup, arrayList2);
        } else if (arrayList2.size() > 0) {
            arrayList3 = new ArrayList<>(arrayList2);
        }
        arrayList2.add(transition);
        transition.addListener(new RunningTransitionListener(this, runningTransitions));
        // Captures with the false flag, the counterpart of the true capture in setCurrentScene;
        // resume on the earlier transitions is called only after this capture.
        transition.captureValues(viewGroup, false);
        if (arrayList3 != null) {
            Iterator<SceneTransition> it = arrayList3.iterator();
            while (it.hasNext()) {
                it.next().resume(viewGroup);
            }
        }
        // Fresh lists for this run; every add below is paired, so index k of startValuesList and
        // endValuesList always describes the same view pairing.
        transition.startValuesList = new ArrayList<>();
        transition.endValuesList = new ArrayList<>();
        TransitionValuesMaps constraintTrackers = transition.startValues;
        TransitionValuesMaps constraintTrackers2 = transition.endValues;
        // Working maps built from the start and end viewValues; each pass removes the views it
        // pairs. Passes 2 to 4 walk their full name, id or item-id tables, but a view paired
        // earlier is no longer in these maps, so get returns null and the view is skipped.
        IndexedMap indexedMap = new IndexedLookupMap((IndexedLookupMap) constraintTrackers.viewValues);
        IndexedMap indexedMap2 = new IndexedLookupMap((IndexedLookupMap) constraintTrackers2.viewValues);
        int i = 0;
        while (true) {
            int[] iArr = transition.matchOrder;
            if (i >= iArr.length) {
                break;
            }
            // matchOrder codes: 1 pairs by the same View object, 2 by name key, 3 by int id, 4 by
            // long item id; any other code is skipped. Example: with {2, 1}, two different View
            // objects sharing a name pair in the first pass, then a view present on both sides
            // pairs with itself in the second.
            int i2 = iArr[i];
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 == 4) {
                            LongKeyedArray longKeyedArray = (LongKeyedArray) constraintTrackers.itemIdValues;
                            LongKeyedArray longKeyedArray2 = (LongKeyedArray) constraintTrackers2.itemIdValues;
                            int size = longKeyedArray.size();
                            for (int i3 = 0; i3 < size; i3++) {
                                View view = (View) longKeyedArray.valueAt(i3);
                                // A pair is recorded only when both views pass isValidTarget and
                                // both still have captured values in the working maps.
                                if (view != null && transition.isValidTarget(view)) {
                                    long keyAt = longKeyedArray.keyAt(i3);
                                    View view2 = (View) longKeyedArray2.get(keyAt);
                                    if (view2 != null && transition.isValidTarget(view2)) {
                                        CapturedValues transitionValues = (CapturedValues) indexedMap.get(view);
                                        CapturedValues transitionValues2 = (CapturedValues) indexedMap2.get(view2);
                                        if (transitionValues != null && transitionValues2 != null) {
                                            transition.startValuesList.add(transitionValues);
                                            transition.endValuesList.add(transitionValues2);
                                            indexedMap.remove(view);
                                            indexedMap2.remove(view2);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        SparseArray sparseArray = (SparseArray) constraintTrackers.idValues;
                        SparseArray sparseArray2 = (SparseArray) constraintTrackers2.idValues;
                        int size2 = sparseArray.size();
                        for (int i4 = 0; i4 < size2; i4++) {
                            View view3 = (View) sparseArray.valueAt(i4);
                            if (view3 != null && transition.isValidTarget(view3)) {
                                View view4 = (View) sparseArray2.get(sparseArray.keyAt(i4));
                                if (view4 != null && transition.isValidTarget(view4)) {
                                    CapturedValues transitionValues3 = (CapturedValues) indexedMap.get(view3);
                                    CapturedValues transitionValues4 = (CapturedValues) indexedMap2.get(view4);
                                    if (transitionValues3 != null && transitionValues4 != null) {
                                        transition.startValuesList.add(transitionValues3);
                                        transition.endValuesList.add(transitionValues4);
                                        indexedMap.remove(view3);
                                        indexedMap2.remove(view4);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    IndexedMap indexedMap3 = (IndexedLookupMap) constraintTrackers.nameValues;
                    IndexedMap indexedMap4 = (IndexedLookupMap) constraintTrackers2.nameValues;
                    int size3 = indexedMap3.count;
                    for (int i5 = 0; i5 < size3; i5++) {
                        View view5 = (View) indexedMap3.valueAt(i5);
                        if (view5 != null && transition.isValidTarget(view5)) {
                            View view6 = (View) indexedMap4.get((String) indexedMap3.keyAt(i5));
                            if (view6 != null && transition.isValidTarget(view6)) {
                                CapturedValues transitionValues5 = (CapturedValues) indexedMap.get(view5);
                                CapturedValues transitionValues6 = (CapturedValues) indexedMap2.get(view6);
                                if (transitionValues5 != null && transitionValues6 != null) {
                                    transition.startValuesList.add(transitionValues5);
                                    transition.endValuesList.add(transitionValues6);
                                    indexedMap.remove(view5);
                                    indexedMap2.remove(view6);
                                }
                            }
                        }
                    }
                }
            } else {
                // Walks backwards because removeAt shifts later entries down; the indices still to
                // visit stay valid.
                for (int size4 = indexedMap.count - 1; size4 >= 0; size4--) {
                    View view7 = (View) indexedMap.keyAt(size4);
                    CapturedValues transitionValues;
                    // The end map is looked up with the same View key, so this pass pairs a view
                    // only with itself.
                    if (view7 != null && transition.isValidTarget(view7) && (transitionValues = (CapturedValues) indexedMap2.remove(view7)) != null && transition.isValidTarget(transitionValues.view)) {
                        CapturedValues transitionValues7 = (CapturedValues) indexedMap.removeAt(size4);
                        transition.startValuesList.add(transitionValues7);
                        transition.endValuesList.add(transitionValues);
                    }
                }
            }
            i++;
        }
        // Start values left unpaired get a null end entry, and in the loop below end values left
        // unpaired get a null start entry, keeping the lists aligned; views failing isValidTarget
        // are dropped.
        for (int i6 = 0; i6 < indexedMap.count; i6++) {
            CapturedValues transitionValues8 = (CapturedValues) indexedMap.valueAt(i6);
            if (transition.isValidTarget(transitionValues8.view)) {
                transition.startValuesList.add(transitionValues8);
                transition.endValuesList.add(null);
            }
        }
        for (int i7 = 0; i7 < indexedMap2.count; i7++) {
            CapturedValues transitionValues9 = (CapturedValues) indexedMap2.valueAt(i7);
            if (transition.isValidTarget(transitionValues9.view)) {
                transition.endValuesList.add(transitionValues9);
                transition.startValuesList.add(null);
            }
        }
        IndexedMap runningAnimators = SceneTransition.getRunningAnimators();
        int size5 = runningAnimators.count;
        // Only animators whose recorded windowId equals this root's window are considered.
        WindowId windowId = viewGroup.getWindowId();
        ArrayList arrayList4 = new ArrayList();
        // Reverse order again, because matching entries are removed with removeAt.
        for (int i8 = size5 - 1; i8 >= 0; i8--) {
            Animator animator = (Animator) runningAnimators.keyAt(i8);
            AnimatorInfo animatorInfo;
            View view;
            if (animator != null && (animatorInfo = (AnimatorInfo) runningAnimators.get(animator)) != null && (view = animatorInfo.view) != null && windowId.equals(animatorInfo.windowId)) {
                CapturedValues transitionValues10 = animatorInfo.values;
                CapturedValues matchedTransitionValues = transition.getMatchedTransitionValues(view, true);
                CapturedValues transitionValues11 = transition.getTransitionValues(view, true);
                // When neither matched nor directly captured end values exist, the view's entry in
                // the end viewValues map is used instead.
                if (matchedTransitionValues == null && transitionValues11 == null) {
                    matchedTransitionValues = (CapturedValues) ((IndexedLookupMap) transition.endValues.viewValues).get(view);
                }
                // Goes on only when some new values exist for the view and isTransitionRequired
                // returns true for the animator's recorded values against them.
                if (!(!(matchedTransitionValues != null || transitionValues11 != null) || !animatorInfo.transition.isTransitionRequired(transitionValues10, matchedTransitionValues))) {
                    SceneTransition rootTransition = animatorInfo.transition.getRootTransition();
                    ArrayList arrayList5 = animatorInfo.transition.animators;
                    TransitionSeekController transitionSeekController = rootTransition.seekController;
                    // A seekable old transition loses the animator entirely: it is cancelled and
                    // removed from both that transition's animators list and the global map, and a
                    // transition whose list empties is queued for notification below. Otherwise a
                    // running or started animator is only cancelled, and an idle one is only
                    // removed from the map.
                    if (transitionSeekController != null) {
                        animator.cancel();
                        arrayList5.remove(animator);
                        runningAnimators.removeAt(i8);
                        if (arrayList5.size() == 0) {
                            arrayList4.add(animatorInfo.transition);
                        }
                    } else if (animator.isRunning() || animator.isStarted()) {
                        animator.cancel();
                    } else {
                        runningAnimators.removeAt(i8);
                    }
                }
            }
        }
        // Notifications are sent after the scan, so no listener runs while runningAnimators is
        // being iterated.
        Iterator it2 = arrayList4.iterator();
        while (it2.hasNext()) {
            SceneTransition transition2 = (SceneTransition) it2.next();
            // CANCEL is always sent. END follows only if started was false, and the flag is set
            // first so END cannot fire twice.
            transition2.notifyListeners(transition2, TransitionEvent.CANCEL, false);
            if (!transition2.started) {
                transition2.started = true;
                transition2.notifyListeners(transition2, TransitionEvent.END, false);
            }
        }
        // Animators are built from the full value maps plus the aligned pair lists, where a null
        // on either side marks a view present only at the start or only at the end.
        transition.createAnimators(viewGroup, transition.startValues, transition.endValues, transition.startValuesList, transition.endValuesList);
        // Without a seek controller the animators start at once.
        if (transition.seekController == null) {
            transition.runAnimators();
            return true;
        }
        // The seek setup below runs only from API 34; on lower levels onPreDraw returns here with
        // the animators created but without calling runAnimators.
        if (Build.VERSION.SDK_INT < 34) {
            return true;
        }
        transition.prepareSeek();
        TransitionSeekController transitionSeekController2 = transition.seekController;
        PlayTimeTarget playTimeTarget = transitionSeekController2.target;
        // A zero-duration target is placed at play time 1 and any other at 0; the controller's
        // previous currentPlayTime is passed along and then replaced. Example: duration 0 gives j
        // = 1, duration 300 gives j = 0.
        long j = playTimeTarget.duration == 0 ? 1L : 0L;
        playTimeTarget.setCurrentPlayTime(j, transitionSeekController2.currentPlayTime);
        transitionSeekController2.currentPlayTime = j;
        // The controller is marked ready first, then any request stored in pendingAction is acted
        // on.
        transition.seekController.ready = true;
        int i9 = transition.seekController.pendingAction;
        // 1 animates to the end and 2 animates back to 0.0f; pendingAction is reset to 0 before
        // acting so the request is not replayed, and any other value leaves the controller
        // waiting.
        if (i9 == 1) {
            TransitionSeekController transitionSeekController3 = transition.seekController;
            transitionSeekController3.pendingAction = 0;
            transitionSeekController3.animateToEnd();
            return true;
        }
        if (i9 != 2) {
            return true;
        }
        TransitionSeekController transitionSeekController4 = transition.seekController;
        transitionSeekController4.pendingAction = 0;
        transitionSeekController4.lastValue = transitionSeekController4.lastValue;
        transitionSeekController4.prepareAnimateToStart();
        transition.seekController.startAnimation.animateTo(0.0f);
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        ViewGroup viewGroup = this.mSceneRoot;
        viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
        viewGroup.removeOnAttachStateChangeListener(this);
        TransitionManager.pendingViews.remove(viewGroup);
        ArrayList<SceneTransition> arrayList = (ArrayList<SceneTransition>) TransitionManager.getRunningTransitions().get(viewGroup);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator<SceneTransition> it = arrayList.iterator();
            while (it.hasNext()) {
                it.next().resume(viewGroup);
            }
        }
        this.mTransition.end(true);
    }
}
