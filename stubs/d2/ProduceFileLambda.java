// Stand-in for an R8-merged class of library lambdas named here by the one kind it holds, 8: the
// produceFile lambda of androidx.datastore's preferencesDataStore delegate,
// applicationContext.preferencesDataStoreFile(name) = filesDir/datastore/<name>.preferences_pb. The delegate's name is
// not kept in the decompiled code; "settings" (the name the DataStore documentation uses) stands in for it.
package d2;

import android.content.Context;

import java.io.File;

public final class ProduceFileLambda implements e9.a_2 {
    public static final String NAME = "settings";

    public final Context context;
    public final Object owner;
    public final int kind;

    public ProduceFileLambda(int kind, Context context, Object owner) {
        this.kind = kind;
        this.context = context;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
                return new File(context.getApplicationContext().getFilesDir(), "datastore/" + NAME + ".preferences_pb");
            default:
                throw new IllegalStateException("ProduceFileLambda kind " + kind + " is not part of this stand-in");
        }
    }
}
