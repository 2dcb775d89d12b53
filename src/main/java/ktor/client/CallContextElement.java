/*
 * Context element that wraps a call's Context under the fixed key Key. Lookup, removal and
 * combination delegate to ContextOps, while fold applies operation once to initial and this
 * element, which is how a single-element context folds.
 */
package ktor.client;

import kotlin.jvm.internal.Intrinsics;

import context.Context;
import context.ContextElement;
import context.ElementKey;
import context.MergedKey;
import contexts.ContextOps;
import kotlin.jvm.functions.Function2;

public final class CallContextElement implements ContextElement {
    /**
     * One static key, returned by getKey for every instance.
     */
    public static final MergedKey Key = new MergedKey(29);
    public final Context callContext;

    public CallContextElement(Context callContext) {
        Intrinsics.checkNotNullParameter(callContext, "callContext");
        this.callContext = callContext;
    }

    @Override
    public final ContextElement get(ElementKey key) {
        return ContextOps.get(this, key);
    }

    @Override
    public final Context minusKey(ElementKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final Context plus(Context context) {
        return ContextOps.plus(this, context);
    }

    @Override
    public final ElementKey getKey() {
        return Key;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // With no inner elements to visit, fold is one call of operation.
        return operation.invoke(initial, this);
    }
}
