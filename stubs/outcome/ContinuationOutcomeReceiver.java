// Stand-in for androidx.core.os.ContinuationOutcomeReceiver: resumes a continuation from an android.os.OutcomeReceiver.
package outcome;

import kotlin.coroutines.Continuation;

public final class ContinuationOutcomeReceiver implements android.os.OutcomeReceiver {
    public final Continuation<Object> continuation;

    public ContinuationOutcomeReceiver(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        // Resumes on every call, unlike the AndroidX class, which resumes only once.
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        continuation.resumeWith(kotlin.ResultKt.createFailure(error));
    }
}
