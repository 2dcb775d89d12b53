/*
 * Turns the callback-based MeasurementManager calls into suspend functions. getStatus,
 * registerSource and registerTrigger each wrap the caller's continuation in a
 * CancellableContinuationImpl and pass the platform a ContinuationOutcomeReceiver bound to it.
 * Each then returns getResult(), which is either the suspension marker or a result that was
 * already delivered. The manager is looked up once from the Context in the constructor, and these
 * calls reuse it.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

import executors.SimpleExecutor;

import kotlin.Unit;

import outcome.ContinuationOutcomeReceiver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

/** Suspendable wrapper around the platform [MeasurementManager]. */
public final class MeasurementApi {

    /**
     * Set once in the constructor and read by the suspend calls; it is non-null once construction
     * succeeds.
     */
    public final MeasurementManager manager;

    public MeasurementApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        // getSystemService returns null when the device does not offer this service; in that case
        // this check throws and no MeasurementApi is created.
        Intrinsics.checkNotNullExpressionValue(
            systemService,
            "context.getSystemService\u2026:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    public final Object getStatus(Continuation continuation) {
        // Wraps the intercepted caller continuation, so the later resume goes through the caller's
        // interceptor rather than the executor thread; the receiver below completes it.
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        // The receiver is bound to cancellable, so the platform callback completes this suspension.
        this.manager.getMeasurementApiStatus(new SimpleExecutor(1), new ContinuationOutcomeReceiver(cancellable));
        // The value is either COROUTINE_SUSPENDED or the status already delivered by the receiver;
        // if the continuation was resumed with an exception, getResult rethrows it.
        return cancellable.getResult();
    }

    public final Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        this.manager.registerSource(uri, inputEvent, new SimpleExecutor(1), new ContinuationOutcomeReceiver(cancellable));
        Object result = cancellable.getResult();
        // Keeps the suspension marker so the caller still suspends, and otherwise drops whatever
        // the receiver delivered, so callers only ever get Unit back.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object registerTrigger(Uri uri, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        this.manager.registerTrigger(uri, new SimpleExecutor(1), new ContinuationOutcomeReceiver(cancellable));
        Object result = cancellable.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public final Object deleteRegistrations(DeletionRequest deletionRequest, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        com.google.android.gms.common.api.a_2.q();
        throw null;
    }

    public final Object registerWebSource(WebSourceParams webSourceParams, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        com.google.android.gms.common.api.a_2.A();
        throw null;
    }

    public final Object registerWebTrigger(WebTriggerParams webTriggerParams, Continuation continuation) {
        new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1).initCancellability();
        com.google.android.gms.common.api.a_2.D();
        throw null;
    }
}
