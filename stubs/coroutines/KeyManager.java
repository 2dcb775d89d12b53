// Stand-in for kotlinx.coroutines.CancellableContinuationImpl(delegate, resumeMode) under the renamed name.
package coroutines;

import kotlin.coroutines.Continuation;

public class KeyManager extends kotlinx.coroutines.CancellableContinuationImpl<Object> {
    public KeyManager(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }
}
