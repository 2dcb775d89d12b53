// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under the obfuscated name androidx.lifecycle.j:
// the creation extras are handed out as h4.b_2 (a real CreationExtras), as the decompiled code reads them.
package androidx.lifecycle;

public interface j extends HasDefaultViewModelProviderFactory {
    @Override
    default h4.b_2 getDefaultViewModelCreationExtras() {
        return h4.a_2.b;
    }
}
