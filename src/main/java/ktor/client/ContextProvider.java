/*
 * Function0 used as the initializer for AbstractEngine's two Lazy values: index 0 yields the
 * dispatcher, and any other index builds the coroutine context. Building the context reads the
 * dispatcher value, so it also forces the index-0 lazy.
 */
package ktor.client;

import androidengine.AndroidEngine;
import attributes.HandlerElement;
import contexts.ContextOps;
import coroutines.ContextKeys;
import coroutines.ContextName;
import coroutines.Dispatcher;
import coroutines.DispatcherHolder;
import coroutines.RootJob;
import dispatch.IoScheduler;
import dispatch.SharedScheduler;
import kotlin.jvm.functions.Function0;

/** Ленивые значения движка: 0 — диспетчер, иначе — контекст корутин. */
public final class ContextProvider implements Function0 {
    public final int index;
    public final AbstractEngine owner;

    public ContextProvider(AbstractEngine owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AbstractEngine owner = this.owner;
        switch (index) {
            case 0:
                ((AndroidEngine) owner).config.getClass();
                SharedScheduler dispatcher = DispatcherHolder.defaultDispatcher;
                return IoScheduler.INSTANCE;
        default:
                RootJob job = new RootJob(null);
                ContextKeys handlerKey = ContextKeys.HANDLER;
                HandlerElement handler = new HandlerElement(handlerKey, 0);
                // The context combines a RootJob built with a null argument, a handler element,
                // the engine's dispatcher and the name ktor-android-context.
                return ContextOps.plus(job, handler).plus((Dispatcher) owner.dispatcher.getValue()).plus(new ContextName("ktor-android-context"));
        }
    }
}
