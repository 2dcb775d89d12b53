// Stand-in for androidx.lifecycle.SavedStateHandle under the obfuscated name androidx.lifecycle.p0_2: holds the real handle;
// a.e is its saved-state provider (as d.f_2).
package androidx.lifecycle;

public final class p0_2 {
    public final SavedStateHandle handle;
    public final Impl a;

    public p0_2(SavedStateHandle handle) {
        this.handle = handle;
        this.a = new Impl(new d.f_2(handle.savedStateProvider()));
    }

    /** SavedStateHandle's state part: e = savedStateProvider. */
    public static final class Impl {
        public final Object e;

        Impl(Object e) {
            this.e = e;
        }
    }
}
