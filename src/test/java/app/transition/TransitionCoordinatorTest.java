package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransitionCoordinatorTest {
    private FrameLayout root;
    private SceneTransition earlier;
    private final ArrayList<SceneTransition> running = new ArrayList<>();

    /** A scene root with one child and one transition running on it. */
    @Before
    public void runningTransition() {
        root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(new TextView(root.getContext()));
        earlier = new ChangeTransition();
        running.add(earlier);
        TransitionCoordinator.getRunningTransitions().put(root, running);
    }

    @Test
    public void newSceneExitsRunningTransitionsAndCapturesStartValues() {
        TransitionGroup next = TransitionCoordinator.defaultTransition;
        assertFalse(next.playTogether);
        TransitionCoordinator.setCurrentScene(root, next);
        assertTrue(earlier.paused);
        assertEquals(2, next.startViews.size());
        assertSame(TransitionCoordinator.getRunningTransitions(), TransitionCoordinator.getRunningTransitions());
    }

    /** On the next pre-draw the pending transition is matched, run and dropped, and the earlier one resumes. */
    @Test
    public void preDrawRunsThePendingTransition() {
        TransitionPreDrawListener listener = new TransitionPreDrawListener();
        listener.mTransition = new ChangeTransition();
        listener.mSceneRoot = root;
        TransitionCoordinator.setCurrentScene(root, listener.mTransition);
        TransitionCoordinator.pendingViews.add(root);
        assertTrue(earlier.paused);
        assertTrue(listener.onPreDraw());
        assertFalse(TransitionCoordinator.pendingViews.contains(root));
        assertFalse(earlier.paused);
        assertEquals(2, listener.mTransition.startValuesList.size());
        assertFalse(listener.mTransition.startValuesList.contains(null));
        assertFalse(listener.mTransition.endValuesList.contains(null));
        assertTrue(listener.mTransition.started);
        assertEquals(1, running.size());
    }
}
