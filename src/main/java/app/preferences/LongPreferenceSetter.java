/*
 * Applies a captured long to one of two receivers chosen by $r8$classId. Id 0 writes it under
 * PrefKeys.lastSyncAtKey on a MutablePreferences, and any other id passes it to the StateHolder
 * reachable from a Receiver. invoke copies the instance through create, placing the receiver in
 * L$0, and then runs invokeSuspend on the copy.
 */
package app.preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import x.Receiver;
import x.StateHolder;

import y3.MutablePreferences;

public final class LongPreferenceSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and carried unchanged into every copy made by create.
     */
    public final long $value;
    public final int $r8$classId;
    public Object L$0;

    public LongPreferenceSetter(long j, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$value = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                LongPreferenceSetter longPreferenceSetter1 = new LongPreferenceSetter(this.$value, continuation, 0);
                longPreferenceSetter1.L$0 = obj;
                return longPreferenceSetter1;
            // Ids other than 0 become 1 in the copy.
            default:
                LongPreferenceSetter longPreferenceSetter2 = new LongPreferenceSetter(this.$value, continuation, 1);
                longPreferenceSetter2.L$0 = obj;
                return longPreferenceSetter2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                return ((LongPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LongPreferenceSetter) create((Receiver) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                h9.a_2.I(obj);
                ((MutablePreferences) this.L$0).e(PrefKeys.lastSyncAtKey, new Long(this.$value));
                return Unit.INSTANCE;
            default:
                h9.a_2.I(obj);
                // The StateHolder is read from the receiver's a field, and its own k field is
                // passed back into c together with the value and 1.
                StateHolder stateHolder = ((Receiver) this.L$0).a;
                long j = this.$value;
                stateHolder.c(stateHolder.k, j, 1);
                return Unit.INSTANCE;
        }
    }
}
