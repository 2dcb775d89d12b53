// Stand-in for androidx.lifecycle.ViewModel under the obfuscated name androidx.lifecycle.z0_2: a real ViewModel.
package androidx.lifecycle;

public abstract class z0_2 extends ViewModel {
}
