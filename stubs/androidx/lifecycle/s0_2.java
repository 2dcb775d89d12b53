// Stand-in for R8-merged androidx.lifecycle statics under the obfuscated name androidx.lifecycle.s0_2:
// h = viewModelScope, f = findViewTreeViewModelStoreOwner, g = savedStateHandlesVM.
package androidx.lifecycle;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

public final class s0_2 {
    private s0_2() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static d1_2 f(View view) {
        return (d1_2) ViewTreeViewModelStoreOwner.get(view);
    }

    public static v0_2 g(d1_2 owner) {
        return new v0_2(SavedStateHandleSupport.getSavedStateHandlesVM(owner));
    }
}
