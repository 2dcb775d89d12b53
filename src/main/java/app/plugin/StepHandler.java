/*
 * A one-argument callback that receives a possible failure cause and reacts to it in one of two
 * ways. The public constructor sets variant 0, which cancels the session's job. The marker
 * constructor sets variant 1, which moves the session state to ERROR. A null cause does nothing in
 * either variant, and every call returns Unit.
 */
package app.plugin;

import states.StateCodes;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import concurrency.CoroutineKt;

public final class StepHandler implements Function1 {
    /**
     * Fixed at construction: 0 from the single-argument constructor, 1 from the marker
     * constructor.
     */
    public final int variant;
    public final ClientSession session;

    public StepHandler(ClientSession clientSession) {
        this.variant = 0;
        this.session = clientSession;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object cause) {
        Throwable failure = (Throwable) cause;
        switch (this.variant) {
            case 0:
                if (failure != null) {
                    CoroutineKt.cancel(this.session.job, null);
                }
                return Unit.INSTANCE;
            default:
                if (failure != null) {
                    this.session.state.transition(StateCodes.ERROR);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The marker argument exists only to give this constructor a different signature. It selects
     * the ERROR-transition behaviour.
     */
    public StepHandler(ClientSession clientSession, DefaultConstructorMarker marker) {
        this.variant = 1;
        this.session = clientSession;
    }
}
