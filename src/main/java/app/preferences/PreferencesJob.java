package app.preferences;

import android.content.SharedPreferences;

import continuation.ContinuationRef;
import core.UnitValue;
import coroutines.ScopeHandle;
import functions.SuspendFunction2;
import results.CoroutineResultKt;
import suspending.SuspendBlock;
import text.TextChecks;

/**
 * One class for two jobs chosen by variant: 0 clears all preferences, and any other value loads
 * mail credentials.
 */
public final class PreferencesJob extends SuspendBlock implements SuspendFunction2 {
    public final int variant;
    public final SettingsStore this$0;

    public PreferencesJob(SettingsStore settingsStore, ContinuationRef continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = settingsStore;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        // The copy keeps the variant, and any non-zero variant becomes 1.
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
            // Variant 0 discards the job's result and always yields Unit.
            case 0:
                ((PreferencesJob) create((ScopeHandle) obj, (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                return ((PreferencesJob) create((ScopeHandle) obj, (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows if the resumed value is a failure, before any preference is touched.
                CoroutineResultKt.throwOnFailure(obj);
                ((SharedPreferences) this.this$0.prefs$delegate.getValue()).edit().clear().apply();
                return UnitValue.INSTANCE;
            default:
                CoroutineResultKt.throwOnFailure(obj);
                String string = ((SharedPreferences) this.this$0.prefs$delegate.getValue()).getString("mail_email", null);
                String string2 = ((SharedPreferences) this.this$0.prefs$delegate.getValue()).getString("mail_password", null);
                // Returns null unless both values are present and non-blank, so callers never get
                // partial credentials.
                if (string == null || TextChecks.isBlank(string) || string2 == null || TextChecks.isBlank(string2)) {
                    return null;
                }
                return new MailCredentials(string, string2);
        }
    }
}
