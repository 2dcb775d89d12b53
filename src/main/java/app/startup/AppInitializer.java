/*
 * Finds initializer classes listed in a Bundle and creates each one once, in dependency order.
 * getInstance builds one shared instance on first use, bound to the application context.
 * discoverAndInitialize records every bundle key whose value matches the androidx_startup string
 * and that names a class implementing Initializer, then passes each recorded class to
 * initializeComponent. initializeComponent builds the class through its no-argument constructor,
 * creates the dependencies it lists first, then calls create and caches the result in initialized.
 * The initializing set passed down the recursion catches dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.f0_2;

import com.obnovik.mail.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import tracing.Tracing;

public final class AppInitializer {
    public static final Object lock;
    /**
     * Volatile, so a thread that sees a non-null value outside the lock in getInstance also sees
     * the fully built object.
     */
    public static volatile AppInitializer instance;
    public final Context context;
    public final HashSet discovered;
    public final HashMap initialized;

    static {
        lock = new Object();
    }

    public AppInitializer(final Context context) {
        super();
        // Keeps the application context, not the caller's, so the shared instance does not hold on
        // to a short-lived context such as an activity.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * The first caller's context sets up the instance; later calls ignore their argument and get
     * the same object.
     */
    public static final AppInitializer getInstance(final Context context) {
        if(AppInitializer.instance == null) {
            Object lock = AppInitializer.lock;
            synchronized(lock) {
                if(AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String appInitializerString = this.context.getString(R.string.androidx_startup);
        // A null bundle does nothing and raises no error.
        if(bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for(Object initializerClassName : bundle.keySet()) {
                    HashSet discoveredLocal = this.discovered;
                    // Only keys whose string value equals the androidx_startup resource are
                    // loaded; other entries are skipped, and a named class that does not implement
                    // Initializer is ignored.
                    if(appInitializerString.equals(bundle.getString(((String)initializerClassName), null))) {
                        Class initializerClass = Class.forName(((String)initializerClassName));
                        if(Initializer.class.isAssignableFrom(initializerClass)) {
                            discoveredLocal.add(initializerClass);
                        }
                    }
                }
                // discovered is a field, so it can also hold classes from earlier calls; any of
                // those already in initialized come back from the cache and are not created again.
                for(Object initializer : this.discovered) {
                    this.initializeComponent(((Class)initializer), initializing);
                }
                return;
            }
            catch(ClassNotFoundException exception) {
                throw new f0_2(exception);
            }
        }
    }

    public final Object initializeComponent(Class componentClass, HashSet initializing) {
        boolean traceEnabled = Tracing.isEnabled();
        try {
            if(traceEnabled) {
                Tracing.beginSection(componentClass.getSimpleName());
            }
            // A class already on the current creation path means a cycle. If A depends on B and B
            // depends on A, initializing holds A and then B, and the nested call for A throws
            // here.
            if(initializing.contains(componentClass)) {
                throw new IllegalStateException("Cannot initialize " + componentClass.getName() + ". Cycle detected.");
            }
            // The cache check comes after the cycle check, so a finished component is returned at
            // once, even when several others depend on it.
            if(this.initialized.containsKey(componentClass)) {
                return this.initialized.get(componentClass);
            }
            // The class stays in initializing only while its dependencies and create run, and is
            // removed once its component exists.
            initializing.add(componentClass);
            try {
                Initializer initializer = (Initializer)componentClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                List dependencies = initializer.dependencies();
                if(!dependencies.isEmpty()) {
                    for(Object dependency : dependencies) {
                        if(!this.initialized.containsKey(((Class)dependency))) {
                            this.initializeComponent(((Class)dependency), initializing);
                        }
                    }
                }
                Object component = initializer.create(this.context);
                initializing.remove(componentClass);
                this.initialized.put(componentClass, component);
                return component;
            }
            catch(Throwable throwable) {
                // Every failure, including a cycle reported by a nested call or an exception from
                // create, reaches the caller wrapped in f0_2.
                throw new f0_2(throwable);
            }
        }
        finally {
            Trace.endSection();
        }
    }
}
