/*
 * Saves and restores the state of saved-state handles through the registry a. b() does its work
 * only while flag b is false: it takes the bundle stored under the provider key from a, merges it
 * over c and sets b, so repeat calls do nothing. a() copies c, adds one nested bundle for each
 * entry of the lazily built v0_2's map b, keyed by the entry key, and clears b so the next b()
 * restores again.
 */
package androidx.lifecycle;

import android.os.Bundle;

import app.dispatch.NoArgLambda;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class u0_2 implements z4.d_2 {

    public final z4.e_2 a;
    public Bundle c;
    public boolean b;
    public final kotlin.Lazy d;

    public u0_2(z4.e_2 savedStateRegistry, d1_2 owner) {
        a = savedStateRegistry;
        // The v0_2 is resolved only on the first getValue(), through NoArgLambda kind 0, which
        // calls s0_2.g(owner).
        kotlin.Lazy lazy = fa.b_2.N(new NoArgLambda(owner, 0));
        d = lazy;
    }

    @Override
    public final Bundle a() {
        {
            Bundle returnValue = pa.c_2.e(Arrays.copyOf(new q8.g_2[0], 0));

            {
                Bundle restoredState = c;

                if (restoredState != null) {
                    returnValue.putAll(restoredState);
                }
                {
                    Set<Map.Entry> entries = (Set<Map.Entry>) (Set) ((v0_2) d.getValue()).b.entrySet();

                    for (Map.Entry entry : entries) {

                        String key = (String) entry.getKey();
                        p0_2 provider = (p0_2) entry.getValue();

                        Bundle providerState = ((d.f_2) provider.a.e).a();
                        {
                            // An empty provider bundle is not written, though any copy of that key
                            // taken from c stays.
                            if (!providerState.isEmpty()) {
                                returnValue.putBundle(key, providerState);
                            }
                        }

                    }
                }
                b = false;
            }

            return returnValue;
        }
    }

    public final void b() {
        {
            if (!b) {
                Bundle consumedState = a.a("androidx.lifecycle.internal.SavedStateHandlesProvider");
                q8.g_2[] pairs = new q8.g_2[0];
                Bundle bundle = pa.c_2.e(Arrays.copyOf(pairs, 0));
                Bundle restoredState = c;

                if (restoredState != null) {
                    bundle.putAll(restoredState);
                }
                if (consumedState != null) {
                    // Consumed state is added after c, so the registry's value wins on a shared
                    // key.
                    bundle.putAll(consumedState);
                }
                c = bundle;
                b = true;
                v0_2 handlesViewModel = (v0_2) d.getValue();

            }
        }
    }

}
