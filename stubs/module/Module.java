// Stand-in for org.koin.core.module.Module under the renamed name used by the decompiled code; holds the real one.
package module;

import definition.BeanDefinition;
import instance.FactoryProvider;
import instance.SingleProvider;

import java.util.ArrayList;
import java.util.List;

import org.koin.core.instance.InstanceFactory;

public class Module {
    /** The real Koin module (createdAtStart = false, as {@code module { }} makes it). */
    public final org.koin.core.module.Module koin = new org.koin.core.module.Module(false);
    private final List<BeanDefinition> definitions = new ArrayList<>();

    /** Koin's indexPrimaryType, as done by {@code single { }}. */
    public void add(SingleProvider provider) {
        definitions.add(provider.definition);
        koin.indexPrimaryType(provider.koin());
    }

    /** Koin's indexPrimaryType, as done by {@code factory { }} / {@code viewModel { }}. */
    public void add(FactoryProvider provider) {
        definitions.add(provider.definition);
        koin.indexPrimaryType(provider.koin());
    }

    /** The real module, with every definition's secondary types brought up to date. */
    public org.koin.core.module.Module koin() {
        for (BeanDefinition definition : definitions) {
            definition.sync();
        }
        return koin;
    }

    /** The real Koin factory behind a provider holder (or the object itself if it already is one). */
    public static InstanceFactory<?> unwrap(Object provider) {
        if (provider instanceof SingleProvider) {
            return ((SingleProvider) provider).koin();
        }
        if (provider instanceof FactoryProvider) {
            return ((FactoryProvider) provider).koin();
        }
        return (InstanceFactory<?>) provider;
    }
}
