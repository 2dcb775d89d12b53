// Stand-in for androidx.lifecycle.AndroidViewModel under the obfuscated name androidx.lifecycle.a_2. The code also uses its
// subclasses as z0_2 (VpnScreensKt casts a z0_2 to DiagnosticsViewModel), so it is a z0_2 (real ViewModel) holding the Application.
package androidx.lifecycle;

import android.app.Application;

public abstract class a_2 extends z0_2 {
    private final Application application;

    public a_2(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
