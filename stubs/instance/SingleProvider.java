// Stand-in for org.koin.core.instance.SingleInstanceFactory under the renamed name used by the decompiled code; holds the real one.
package instance;

import definition.BeanDefinition;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public class SingleProvider {
    public final BeanDefinition definition;
    private final SingleInstanceFactory<Object> factory;

    public SingleProvider(BeanDefinition definition) {
        this.definition = definition;
        this.factory = new SingleInstanceFactory<>(definition.koin);
    }

    /** The real Koin factory, with the definition's secondary types brought up to date. */
    public InstanceFactory<?> koin() {
        definition.sync();
        return factory;
    }
}
