// Stand-in for androidx.startup.Initializer under the renamed package app.startup (the package of the decompiled AppInitializer).
package app.startup;

import android.content.Context;

import java.util.List;

public interface Initializer {
    Object create(Context context);

    List dependencies();
}
