/*
 * Writes a nullable Long into preferences under one of two keys chosen by $r8$classId. Id 0 passes
 * the value, null included, with PrefKeys.lastSuccessfulConfigKey. Any other id uses
 * PrefKeys.vpnAccessRemainingMillisKey and branches on null. invoke copies the instance via
 * create, stores the MutablePreferences in L$0, and runs invokeSuspend on the copy.
 */
package app.preferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import y3.MutablePreferences;

public final class NullableLongPreferenceSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public Object L$0;
    /**
     * May be null; the two variants treat null differently, as the branches in invokeSuspend show.
     */
    public final Long value;

    public NullableLongPreferenceSetter(Long l, Continuation continuation, int i) {
        super(2, continuation);
        this.$r8$classId = i;
        this.value = l;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                NullableLongPreferenceSetter setter0 = new NullableLongPreferenceSetter(this.value, continuation, 0);
                setter0.L$0 = obj;
                return setter0;
            default:
                NullableLongPreferenceSetter setter1 = new NullableLongPreferenceSetter(this.value, continuation, 1);
                setter1.L$0 = obj;
                return setter1;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // Both ids take a MutablePreferences receiver; only the key and the null handling
                // differ.
                return ((NullableLongPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NullableLongPreferenceSetter) create((MutablePreferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                h9.a_2.I(obj);
                MutablePreferences preferences = (MutablePreferences) this.L$0;
                y3.e_2 lastSuccessfulConfigKey = PrefKeys.lastSuccessfulConfigKey;
                Long l = this.value;
                // No null check here, so a null value reaches the preferences call as is.
                preferences.e(lastSuccessfulConfigKey, l);
                return Unit.INSTANCE;
            default:
                h9.a_2.I(obj);
                MutablePreferences preferences2 = (MutablePreferences) this.L$0;
                y3.e_2 vpnAccessRemainingMillisKey = PrefKeys.vpnAccessRemainingMillisKey;
                Long l2 = this.value;
                // Null goes to d with the key and a number goes to e; for example, null calls
                // d(vpnAccessRemainingMillisKey), while 90000L calls
                // e(vpnAccessRemainingMillisKey, 90000L).
                if (l2 == null) {
                    preferences2.d(vpnAccessRemainingMillisKey);
                } else {
                    preferences2.e(vpnAccessRemainingMillisKey, l2);
                }
                return Unit.INSTANCE;
        }
    }
}
