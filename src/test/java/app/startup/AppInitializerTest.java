/*
 * Exercises AppInitializer discovery from a metadata bundle. Two Initializer classes append their
 * names to a shared static list when created, and Top declares Base as a dependency. The test
 * checks that only entries marked "androidx.startup" are created, that dependencies come first,
 * and that asking again for an initialized component returns its result without creating it a
 * second time.
 */
package app.startup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class AppInitializerTest {
    /**
     * Static, so it keeps the creation order that Base and Top record.
     */
    static final List<String> created = new ArrayList<>();

    public static final class Base implements Initializer {
        @Override
        public Object create(Context context) {
            created.add("base");
            return "base";
        }

        @Override
        public List dependencies() {
            return Collections.emptyList();
        }
    }

    public static final class Top implements Initializer {
        @Override
        public Object create(Context context) {
            created.add("top");
            return "top";
        }

        @Override
        public List dependencies() {
            return Collections.singletonList(Base.class);
        }
    }

    @Test
    public void discoveredComponentsAreCreatedOnceDependenciesFirst() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle metadata = new Bundle();
        // Top is listed before Base here, so the base-then-top order in the result comes from the
        // dependency and not from bundle order.
        metadata.putString(Top.class.getName(), "androidx.startup");
        metadata.putString(Base.class.getName(), "androidx.startup");
        // An entry with any other value is not treated as a component.
        metadata.putString("not.a.Component", "something else");
        AppInitializer initializer = new AppInitializer(context);
        initializer.discoverAndInitialize(metadata);
        assertEquals(List.of("base", "top"), created);
        // Top is already initialized, so its result "top" comes back and create is not called
        // again, which keeps the list at two entries.
        assertEquals("top", initializer.initializeComponent(Top.class, new java.util.HashSet()));
        assertEquals(2, created.size());
    }
}
