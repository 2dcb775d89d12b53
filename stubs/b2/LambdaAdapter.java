// Stand-in for an R8-merged class of library lambdas under the renamed name b2.LambdaAdapter. Only kind 13 is here:
// the producePath lambda of androidx.datastore's PreferenceDataStoreFactory.create (the file from produceFile must
// end in .preferences_pb; its absolute path as an okio Path).
package b2;

import androidx.datastore.preferences.core.PreferencesSerializer;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;

import okio.Path;

public final class LambdaAdapter implements e9.a_2 {
    public final Function0<?> produceFile;
    public final int kind;

    public LambdaAdapter(Function0<?> produceFile, int kind) {
        this.produceFile = produceFile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13: {
                File file = (File) produceFile.invoke();
                if (!FilesKt.getExtension(file).equals(PreferencesSerializer.fileExtension)) {
                    throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: " + PreferencesSerializer.fileExtension);
                }
                return Path.Companion.get(file.getAbsoluteFile());
            }
            default:
                throw new IllegalStateException("LambdaAdapter kind " + kind + " is not part of this stand-in");
        }
    }
}
