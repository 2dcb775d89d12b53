// Stand-in for org.koin.core.definition.BeanDefinition under the obfuscated name used by the decompiled code.
package na;

import definition.BeanDefinition;
import definition.Kind;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public class a_2 extends BeanDefinition {
    public a_2(Qualifier scopeQualifier, KClass<?> primaryType, Function2<?, ?, ?> definition, Kind kind) {
        super(scopeQualifier, primaryType, definition, kind);
    }
}
