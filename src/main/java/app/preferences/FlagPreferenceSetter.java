/*
 * Bundles ten small suspend lambdas behind one class, chosen by $r8$classId. Ids 0 to 4 set one
 * boolean preference key to true on a MutablePreferences. Ids 5 to 8 turn a receiver into a
 * Boolean: a settings flag, a shutdown check, a sharing-command check and a data store state
 * check. The remaining id inspects a call's attributes. As with the other setters, invoke first
 * copies the instance through create, which stores the receiver in L$0, then runs invokeSuspend on
 * the copy with Unit as the resume value.
 */
package app.preferences;

import app.applier.r1_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.flow.SharingCommand;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.Final;
import androidx.datastore.core.State;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import y3.MutablePreferences;

public final class FlagPreferenceSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int $r8$classId;
    /**
     * Receiver for the running copy, assigned only in create; invokeSuspend casts it to the same
     * type that invoke cast for this id.
     */
    public Object L$0;

    /**
     * argCount is the lambda arity handed to SuspendLambda; create always passes 2, matching the
     * two-argument invoke.
     */
    public FlagPreferenceSetter(int argCount, Continuation completion, int typeSuffix) {
        super(argCount, completion);
        this.$r8$classId = typeSuffix;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.$r8$classId) {
            case 0:
                FlagPreferenceSetter preferencesSetter1 = new FlagPreferenceSetter(2, completion, 0);
                preferencesSetter1.L$0 = obj;
                return preferencesSetter1;
            case 1:
                FlagPreferenceSetter preferencesSetter2 = new FlagPreferenceSetter(2, completion, 1);
                preferencesSetter2.L$0 = obj;
                return preferencesSetter2;
            case 2:
                FlagPreferenceSetter preferencesSetter3 = new FlagPreferenceSetter(2, completion, 2);
                preferencesSetter3.L$0 = obj;
                return preferencesSetter3;
            case 3:
                FlagPreferenceSetter preferencesSetter4 = new FlagPreferenceSetter(2, completion, 3);
                preferencesSetter4.L$0 = obj;
                return preferencesSetter4;
            case 4:
                FlagPreferenceSetter preferencesSetter5 = new FlagPreferenceSetter(2, completion, 4);
                preferencesSetter5.L$0 = obj;
                return preferencesSetter5;
            case 5:
                FlagPreferenceSetter preferencesSetter6 = new FlagPreferenceSetter(2, completion, 5);
                preferencesSetter6.L$0 = obj;
                return preferencesSetter6;
            case 6:
                FlagPreferenceSetter preferencesSetter7 = new FlagPreferenceSetter(2, completion, 6);
                preferencesSetter7.L$0 = obj;
                return preferencesSetter7;
            case 7:
                FlagPreferenceSetter preferencesSetter8 = new FlagPreferenceSetter(2, completion, 7);
                preferencesSetter8.L$0 = obj;
                return preferencesSetter8;
            case 8:
                FlagPreferenceSetter preferencesSetter9 = new FlagPreferenceSetter(2, completion, 8);
                preferencesSetter9.L$0 = obj;
                return preferencesSetter9;
            // Any id above 8 produces a copy with id 9, which still falls to the default branches.
            default:
                FlagPreferenceSetter preferencesSetter10 = new FlagPreferenceSetter(2, completion, 9);
                preferencesSetter10.L$0 = obj;
                return preferencesSetter10;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Each case casts the first argument to the receiver type its invokeSuspend body
                // expects, so a receiver of the wrong type fails here with ClassCastException
                // before any body runs.
                return ((FlagPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((FlagPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((FlagPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((FlagPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((FlagPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((FlagPreferenceSetter) create((AppSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((FlagPreferenceSetter) create((r1_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((FlagPreferenceSetter) create((SharingCommand) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((FlagPreferenceSetter) create((State) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                ((FlagPreferenceSetter) create((q7.h_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                h9.a_2.I(obj);
                ((MutablePreferences) this.L$0).e(PrefKeys.activationDoneKey, Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                h9.a_2.I(obj);
                ((MutablePreferences) this.L$0).e(PrefKeys.initialFreeTimeGrantedKey, Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                h9.a_2.I(obj);
                ((MutablePreferences) this.L$0).e(PrefKeys.initialGiftNotificationSentKey, Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                h9.a_2.I(obj);
                ((MutablePreferences) this.L$0).e(PrefKeys.onboardingDoneKey, Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                h9.a_2.I(obj);
                ((MutablePreferences) this.L$0).e(PrefKeys.vpnPermissionRequestedKey, Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                h9.a_2.I(obj);
                // Usable as a predicate over AppSettings values: the result is the receiver's
                // activationCompleted field.
                return ((AppSettings) this.L$0).activationCompleted;
            case 6:
                h9.a_2.I(obj);
                // True only when the receiver is the r1_2.ShutDown instance itself, compared by
                // reference.
                return Boolean.valueOf(((r1_2) this.L$0) == r1_2.ShutDown);
            case 7:
                h9.a_2.I(obj);
                // True for every command except START; for example, STOP gives true and START
                // gives false.
                return Boolean.valueOf(((SharingCommand) this.L$0) != SharingCommand.START);
            case 8:
                h9.a_2.I(obj);
                // True for every State except a Final one.
                return Boolean.valueOf(!(((State) this.L$0) instanceof Final));
            default:
                h9.a_2.I(obj);
                q7.h_2 call = (q7.h_2) this.L$0;
                // The lookup result is only compared with null: a non-null value ends the call
                // with ClassCastException, and otherwise null is returned.
                if (call.M().d().getAttributes().d(v7.d_2.b) != null) {
                    throw new ClassCastException();
                }
                return null;
        }
    }
}
