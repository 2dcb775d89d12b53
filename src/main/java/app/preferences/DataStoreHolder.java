/*
 * Keeps one process-wide delegate and builds the preferences data store from it on first use. The
 * static block records the dataStore property reference and creates the delegate with a coroutine
 * scope built from a dispatcher and a fresh job. getDataStore2 then builds the store under the
 * delegate's lock once and returns that cached instance on every later call.
 */
package app.preferences;

import android.content.Context;

import androidx.lifecycle.i0_2;

import b2.LambdaAdapter;

import d2.ProduceFileLambda;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import q9.b0_2;
import q9.d0_2;
import q9.n0_2;
import q9.v1_2;

import r0.m0_2;

public abstract class DataStoreHolder {
    public static final kotlin.reflect.KProperty[] $$delegatedProperties;
    public static final x3.b_2 dataStoreSingleton;

    static {
        f9.n_2 propertyReference1Impl = new f9.n_2(f9.b_2.p, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        f9.u_2.a.getClass();
        $$delegatedProperties = new kotlin.reflect.KProperty[]{propertyReference1Impl};
        x9.e_2 dispatchers = n0_2.a;
        x9.d_2 dispatcher = x9.d_2.r;
        v1_2 job = d0_2.d();
        dispatcher.getClass();
        d0_2.Scope scope = d0_2.c(m0_2.s(dispatcher, job));
        dataStoreSingleton = new x3.b_2(x3.a_2.q, scope);
    }

    public static final y3.d_2 getDataStore2(Context $this$dataStore) {
        x3.b_2 delegate = dataStoreSingleton;
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        delegate.getClass();
        Intrinsics.checkNotNullParameter($this$dataStore, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        y3.d_2 dataStore = delegate.d;
        // Double-checked: the unlocked read skips the lock once the store exists, and the second
        // check inside the lock stops two threads that both saw null from building two stores.
        if (dataStore == null) {
            synchronized (delegate.c) {
                if (delegate.d == null) {
                    // Only the application context reaches the migrations and file lambdas, so the
                    // caller's own context is not kept by the store.
                    Context applicationContext = $this$dataStore.getApplicationContext();
                    e9.c_2 produceMigrations = delegate.a;
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                    List list = (List) produceMigrations.d(applicationContext);
                    b0_2 scope = delegate.b;
                    ProduceFileLambda produceFile = new ProduceFileLambda(8, applicationContext, delegate);
                    Intrinsics.checkNotNullParameter(list, "migrations");
                    delegate.d = new y3.d_2(new y3.d_2(new v3.z_2(new v3.d0_2(y3.h_2.a, new LambdaAdapter(produceFile, 13)), r1.u_2.t(new i0_2(list, null, 24)), new s8.c_2(), scope)));
                }
                dataStore = delegate.d;
                Intrinsics.checkNotNull(dataStore);
            }
        }
        return dataStore;
    }
}
