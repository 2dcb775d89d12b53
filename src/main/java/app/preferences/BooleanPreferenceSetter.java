/*
 * Holds a boolean and applies it to a receiver through one of two variants picked by $r8$classId.
 * Variant 0 writes it under PrefKeys.logsEnabledKey on a MutablePreferences. Any other id hands it
 * to the f field of a y7.c_2 context through a supplier. A caller builds a template; invoke then
 * copies it with create, which places the receiver in L$0, before invokeSuspend runs on the copy.
 */
package app.preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import v7.u_2;

import y3.MutablePreferences;

public final class BooleanPreferenceSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $enabled;
    public final int $r8$classId;
    /**
     * Receiver assigned in create and cast by variant in invokeSuspend; it stays null on a
     * template built only through the constructor.
     */
    public Object L$0;

    public BooleanPreferenceSetter(boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                BooleanPreferenceSetter logsEnabledSetter = new BooleanPreferenceSetter(this.$enabled, continuation, 0);
                logsEnabledSetter.L$0 = obj;
                return logsEnabledSetter;
            default:
                // Any id other than 0 becomes 1 in the copy.
                BooleanPreferenceSetter requestFlagSetter = new BooleanPreferenceSetter(this.$enabled, continuation, 1);
                requestFlagSetter.L$0 = obj;
                return requestFlagSetter;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return ((BooleanPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BooleanPreferenceSetter) create((y7.c_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                h9.a_2.I(obj);
                ((MutablePreferences) this.L$0).e(PrefKeys.logsEnabledKey, Boolean.valueOf(this.$enabled));
                return Unit.INSTANCE;
            default:
                h9.a_2.I(obj);
                y7.c_2 requestContext = (y7.c_2) this.L$0;
                requestContext.f.a(u_2.c, () -> Boolean.valueOf(this.$enabled));
                return Unit.INSTANCE;
        }
    }
}
