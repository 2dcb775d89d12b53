/*
 * Single entry point to the preferences data store: the constructor wraps the store's data in a
 * PreferencesFlow for reading, and each write hands a setter lambda and the continuation to
 * m0_2.m.
 */
package app.preferences;

import android.content.Context;

import app.vpn.profile.SearchSuspendLambda;

import r0.m0_2;

import kotlin.coroutines.Continuation;

public final class PreferencesRepository {
    public final Context context;
    public final PreferencesFlow flow;

    public PreferencesRepository(Context context) {
        this.context = context;
        // Built once here; getDataStore2 returns the same cached store on later calls, so reads
        // and writes share one instance.
        PreferencesFlow preferencesFlow = new PreferencesFlow(DataStoreHolder.getDataStore2(context).a.getData(), 0);
        this.flow = preferencesFlow;
    }

    public final PreferencesFlow getFlow() {
        return this.flow;
    }

    public final Object writeNullableLong(Long l, Continuation continuation) {
        // Variant 1 targets vpnAccessRemainingMillisKey, where null takes the d path instead of
        // storing a value.
        return m0_2.m(DataStoreHolder.getDataStore2(this.context), new NullableLongPreferenceSetter(l, null, 1), continuation);
    }

    public final Object writeLong(long value, Continuation continuation) {
        return m0_2.m(DataStoreHolder.getDataStore2(this.context), new LongPreferenceSetter(value, null, 0), continuation);
    }

    public final Object setCurrentGeneration(String generationId, Continuation continuation) {
        // SearchSuspendLambda kind 1 stores current_generation, the key the settings read as
        // currentGenerationId.
        return m0_2.m(DataStoreHolder.getDataStore2(this.context), new SearchSuspendLambda(generationId, null, 1), continuation);
    }
}
