// Stand-in for kotlin.coroutines.CoroutineContext.Element under the renamed name used by the ktor engine code.
package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ContextElement extends CoroutineContext.Element, Context {

    @SuppressWarnings("unchecked")
    default Object fold(Function2 operation, Object initial) {
        return fold(initial, (Function2<Object, CoroutineContext.Element, Object>) (Object) operation);
    }

    // Element's default members (kotlin-stdlib keeps them in DefaultImpls, not as Java defaults).
    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }
}
