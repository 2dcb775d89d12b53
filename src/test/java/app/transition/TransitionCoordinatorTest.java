package app.transition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransitionCoordinatorTest {
    @Test
    public void newSceneExitsRunningTransitionsAndCapturesStartValues() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.addView(new TextView(root.getContext()));
        SceneTransition running = new ChangeTransition();
        ArrayList<SceneTransition> list = new ArrayList<>();
        list.add(running);
        TransitionCoordinator.getRunningTransitions().put(root, list);
        TransitionGroup next = TransitionCoordinator.defaultTransition;
        assertFalse(next.playTogether);
        TransitionCoordinator.setCurrentScene(root, next);
        assertTrue(running.paused);
        assertEquals(2, next.startViews.size());
        assertSame(TransitionCoordinator.getRunningTransitions(), TransitionCoordinator.getRunningTransitions());
    }
}
