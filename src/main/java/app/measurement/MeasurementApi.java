package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import app.util.IntrinsicsKt;

import continuation.Continuation;

import coroutines.KeyManager;

import executors.SimpleExecutor;

import lang.UnitValue;

import outcome.ContinuationOutcomeReceiver;

import suspension.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

/** Suspendable wrapper around the platform [MeasurementManager]. */
public final class MeasurementApi {

    /**
     * Set once in the constructor and never null afterwards, because the constructor throws first.
     */
    public final MeasurementManager manager;

    /**
     * Fails at construction if the context provides no MeasurementManager, so the methods below
     * can use manager without checking it.
     */
    public MeasurementApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object systemService = context.getSystemService(MeasurementManager.class);
        Intrinsics.checkNotNullExpressionValue(
            systemService,
            "context.getSystemService\u2026:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    public final Object getStatus(Continuation continuation) {
        KeyManager keyManager = new KeyManager(1, IntrinsicsKt.intercepted(continuation));
        // Cancellation is set up before the platform request is issued; every method here follows
        // the same order.
        keyManager.initCancellability();
        // The receiver is bound to keyManager, so the platform callback completes this suspension.
        this.manager.getMeasurementApiStatus(new SimpleExecutor(1), new ContinuationOutcomeReceiver(keyManager));
        // Returns either the status delivered by the callback or COROUTINE_SUSPENDED if the
        // callback has not arrived yet.
        return keyManager.getResult();
    }

    public final Object registerSource(Uri uri, InputEvent inputEvent, Continuation continuation) {
        KeyManager keyManager = new KeyManager(1, IntrinsicsKt.intercepted(continuation));
        keyManager.initCancellability();
        this.manager.registerSource(uri, inputEvent, new SimpleExecutor(1), new ContinuationOutcomeReceiver(keyManager));
        Object result = keyManager.getResult();
        // The suspended marker must pass through unchanged. Any completed result is replaced by
        // Unit, because callers get no value from a registration.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object registerTrigger(Uri uri, Continuation continuation) {
        KeyManager keyManager = new KeyManager(1, IntrinsicsKt.intercepted(continuation));
        keyManager.initCancellability();
        this.manager.registerTrigger(uri, new SimpleExecutor(1), new ContinuationOutcomeReceiver(keyManager));
        Object result = keyManager.getResult();
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
    }

    public final Object deleteRegistrations(DeletionRequest deletionRequest, Continuation continuation) {
        new KeyManager(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        com.google.android.gms.common.api.a_2.q();
        throw null;
    }

    public final Object registerWebSource(WebSourceParams webSourceParams, Continuation continuation) {
        new KeyManager(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        com.google.android.gms.common.api.a_2.A();
        throw null;
    }

    public final Object registerWebTrigger(WebTriggerParams webTriggerParams, Continuation continuation) {
        new KeyManager(1, IntrinsicsKt.intercepted(continuation)).initCancellability();
        com.google.android.gms.common.api.a_2.D();
        throw null;
    }
}
