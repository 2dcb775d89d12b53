/*
 * Base client engine with two lazily built values, a dispatcher and a coroutine context, both
 * supplied by ContextProvider with indexes 0 and 1. The context is built on the first
 * getCoroutineContext call. close flips the closed flag once and completes the Job found in that
 * context, so repeated or concurrent closes complete it at most once.
 */
package ktor.client;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import context.Context;
import context.ContextElement;
import coroutines.CompletableHandle;
import coroutines.ContextKeys;
import coroutines.JobBase;
import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class AbstractEngine implements ClientEngine {
    
    public static final AtomicIntegerFieldUpdater CLOSED_UPDATER;
    
    private volatile int closed;
    
    public final Lazy dispatcher;
    
    public final Lazy coroutineContext;

    static {
        // The updater finds the volatile int field by the name "closed", so renaming that field
        // makes class initialization fail.
        CLOSED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AbstractEngine.class, "closed");
    }

    public AbstractEngine() {
        int index = 0;
        this.dispatcher = LazyKt.lazy(new ContextProvider(this, index));
        index = 1;
        this.coroutineContext = LazyKt.lazy(new ContextProvider(this, index));
    }

    @Override
    public final Context getCoroutineContext() {
        Object obj = this.coroutineContext.getValue();
        return (Context) obj;
    }

    /** Один раз завершает задачу из контекста движка. */
    @Override
    public final void close() {
        // Only the caller whose compare-and-set moves closed from 0 to 1 proceeds; every later
        // call returns at once.
        if (CLOSED_UPDATER.compareAndSet(this, 0, 1)) {
            ContextKeys key0 = ContextKeys.JOB;
            ContextElement element = this.getCoroutineContext().get(key0);
            CompletableHandle job = null;
            // If the context's JOB element is missing or is not a CompletableHandle, nothing is
            // completed.
            if (element instanceof CompletableHandle) {
                job = (CompletableHandle) element;
            }
            if (job != null) {
                JobBase support = (JobBase) job;
                support.complete();
            }
        }
    }
}
