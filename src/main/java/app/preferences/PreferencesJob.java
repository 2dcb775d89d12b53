/*
 * One coroutine body class serves two jobs over the SettingsStore's SharedPreferences, chosen by
 * variant: 0 clears every entry, and any other value reads the stored mail login as
 * MailCredentials or null. create builds a fresh instance for the new continuation with the same
 * store and variant, and invoke runs that fresh instance's invokeSuspend; for variant 0 the result
 * is discarded and Unit returned.
 */
package app.preferences;

import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class PreferencesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 is tested; every other value takes the default branch, which is the credentials read.
     */
    public final int variant;
    public final SettingsStore this$0;

    public PreferencesJob(SettingsStore settingsStore, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = settingsStore;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new PreferencesJob(this.this$0, continuation, 0);
            default:
                return new PreferencesJob(this.this$0, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((PreferencesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((PreferencesJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((SharedPreferences) this.this$0.prefs$delegate.getValue()).edit().clear().apply();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                String string = ((SharedPreferences) this.this$0.prefs$delegate.getValue()).getString("mail_email", null);
                String string2 = ((SharedPreferences) this.this$0.prefs$delegate.getValue()).getString("mail_password", null);
                // Either value missing or whitespace-only yields null, so callers never get a
                // half-filled pair.
                if (string == null || StringsKt.isBlank(string) || string2 == null || StringsKt.isBlank(string2)) {
                    return null;
                }
                return new MailCredentials(string, string2);
        }
    }
}
