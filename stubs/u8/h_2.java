// Stand-in for kotlin.coroutines.CoroutineContext under the obfuscated name (J = get, V = plus).
package u8;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface h_2 extends CoroutineContext {

    /** get(key); a real Job comes back under the renamed Job type (q9.f1_2), as RawSourceChannel casts it. */
    @SuppressWarnings("unchecked")
    default <T> T J(CoroutineContext.Key key) {
        CoroutineContext.Element element = get(key);
        if (element instanceof kotlinx.coroutines.Job && !(element instanceof q9.f1_2) && !(element instanceof f_2)) {
            return (T) new q9.d0_2.Launched((kotlinx.coroutines.Job) element);
        }
        return (T) element;
    }

    default h_2 V(CoroutineContext context) {
        return View.of(plus(context));
    }

    /** A CoroutineContext that forwards to a real one, so it can carry the renamed context types. */
    class View implements h_2, context.Context {
        public final CoroutineContext delegate;

        public View(CoroutineContext delegate) {
            this.delegate = delegate;
        }

        public static View of(CoroutineContext context) {
            return context instanceof View ? (View) context : new View(context);
        }

        @Override
        public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
            return delegate.get(key);
        }

        @Override
        public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
            return delegate.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext context) {
            return delegate.plus(context);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
            return delegate.minusKey(key);
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }
}
