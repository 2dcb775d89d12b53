// Helper of the v3.z_2 stand-in (androidx.datastore.core.DataStoreImpl): builds the real DataStoreImpl, whose class and
// constructor argument types Kotlin code may not name (they are internal to the library).
package v3;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Storage;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class DataStoreImpls {
    private DataStoreImpls() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static DataStore create(Object storage, List initTasks, Object corruptionHandler, CoroutineScope scope) {
        return new DataStoreImpl((Storage) storage, initTasks, (CorruptionHandler) corruptionHandler, scope);
    }
}
