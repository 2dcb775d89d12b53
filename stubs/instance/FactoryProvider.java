// Stand-in for org.koin.core.instance.FactoryInstanceFactory under the renamed name used by the decompiled code; holds the real one.
package instance;

import definition.BeanDefinition;

import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;

public class FactoryProvider {
    public final BeanDefinition definition;
    private final FactoryInstanceFactory<Object> factory;

    public FactoryProvider(BeanDefinition definition) {
        this.definition = definition;
        this.factory = new FactoryInstanceFactory<>(definition.koin);
    }

    /** The real Koin factory, with the definition's secondary types brought up to date. */
    public InstanceFactory<?> koin() {
        definition.sync();
        return factory;
    }
}
