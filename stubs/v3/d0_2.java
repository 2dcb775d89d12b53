// Stand-in for androidx.datastore.core.okio.OkioStorage under the obfuscated name v3.d0_2 (on the system file
// system, default single-process coordinator): every call goes to the real OkioStorage.
package v3;

import androidx.datastore.core.Storage;
import androidx.datastore.core.StorageConnection;
import androidx.datastore.core.okio.OkioSerializer;
import androidx.datastore.core.okio.OkioStorage;
import androidx.datastore.core.okio.OkioStorageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import okio.FileSystem;
import okio.Path;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d0_2 implements Storage {
    public final OkioStorage delegate;

    public d0_2(OkioSerializer serializer, Function0 producePath) {
        // OkioStorage's default coordinator: one process owns the file.
        Function2<Path, FileSystem, Object> coordinator = (path, fileSystem) -> OkioStorageKt.createSingleProcessCoordinator(path);
        this.delegate = new OkioStorage(FileSystem.SYSTEM, serializer, (Function2) coordinator, producePath);
    }

    @Override
    public StorageConnection createConnection() {
        return delegate.createConnection();
    }
}
