// Stand-in for the R8-merged androidx.activity.result.contract.ActivityResultContracts under the obfuscated name h.b_2:
// kind 0 = RequestPermission (String -> Boolean), handed on to the real contract.
package h;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 extends ActivityResultContract<Object, Object> {
    private final int kind;
    private final ActivityResultContract real;

    public b_2(int kind) {
        this.kind = kind;
        this.real = new ActivityResultContracts.RequestPermission();
    }

    /** Contracts of one kind are interchangeable (the stand-in recomposes on every unequal state write). */
    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && ((b_2) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return real.createIntent(context, input);
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return real.getSynchronousResult(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return real.parseResult(resultCode, intent);
    }
}
