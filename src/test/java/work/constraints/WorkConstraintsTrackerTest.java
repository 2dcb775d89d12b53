package work.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkConstraintsTrackerTest {
    @Test
    public void chargingChangeReachesTheListener() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        WorkConstraintsTracker tracker = new WorkConstraintsTracker(context, null, new b_2() {
            @Override
            public void onAllConstraintsMet(List ids) {
                events.add("met " + ids);
            }

            @Override
            public void onAllConstraintsNotMet(List ids) {
                events.add("not met " + ids);
            }
        });
        v5.c_2 charging = v5.h_2.k(context, null).p;
        charging.setState(false);
        tracker.replaceConstraints(Collections.singletonList(new u5.c_2.Spec() {
            @Override
            public String id() {
                return "w1";
            }

            @Override
            public boolean requires(int kind) {
                return kind == 0;
            }
        }));
        assertFalse(tracker.canRunWork("w1"));
        charging.setState(true);
        assertTrue(tracker.canRunWork("w1"));
        assertEquals("met [w1]", events.get(events.size() - 1));
        assertTrue(events.contains("not met [w1]"));
    }
}
