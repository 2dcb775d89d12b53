// Stand-in for org.koin.core.instance.SingleInstanceFactory under the obfuscated name used by the decompiled code.
package pa;

import definition.BeanDefinition;
import instance.SingleProvider;

public class d_2 extends SingleProvider {
    public d_2(BeanDefinition definition) {
        super(definition);
    }
}
