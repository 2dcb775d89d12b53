// Stand-in for org.koin.core.Koin under the renamed name used by the decompiled code; holds the real one.
package dicore;

import diregistry.ScopeRegistry;

import java.util.ArrayList;
import java.util.List;

import module.Module;

import org.koin.core.Koin;

public class DiContainer {
    public final Koin koin;
    /** scopeRegistry */
    public final ScopeRegistry registry;
    /** logger */
    public final j4.b_2 a;
    /** instanceRegistry (w7.c_2 holding the real org.koin.core.registry.InstanceRegistry) */
    public final Object d_3;

    public DiContainer(Koin koin) {
        this.koin = koin;
        this.registry = new ScopeRegistry(koin.getScopeRegistry());
        this.a = new j4.b_2(koin.getLogger());
        this.d_3 = new w7.c_2(koin.getInstanceRegistry());
    }

    /** loadModules(modules, allowOverride, createEagerInstances = false); the list holds module.Module holders. */
    public void j(List<?> modules, boolean allowOverride) {
        List<org.koin.core.module.Module> real = new ArrayList<>();
        for (Object module : modules) {
            real.add(((Module) module).koin());
        }
        koin.loadModules(real, allowOverride, false);
    }

    public void createEagerInstances() {
        koin.createEagerInstances();
    }
}
