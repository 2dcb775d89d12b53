// Stand-in for androidx.datastore.core.handlers.NoOpCorruptionHandler under the obfuscated name s8.c_2: hands the
// corruption on to the real handler (which rethrows it).
package s8;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements CorruptionHandler {
    public final NoOpCorruptionHandler delegate = new NoOpCorruptionHandler();

    @Override
    public Object handleCorruption(CorruptionException ex, Continuation continuation) {
        return ((CorruptionHandler) delegate).handleCorruption(ex, continuation);
    }
}
