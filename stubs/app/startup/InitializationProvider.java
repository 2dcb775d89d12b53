// Stand-in for androidx.startup.InitializationProvider under the renamed package app.startup: the manifest's
// startup <provider>; on create it hands its <meta-data> bundle to the decompiled AppInitializer.
package app.startup;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

public final class InitializationProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        Context context = getContext();
        // androidx.startup throws StartupException for a null context; this stub throws
        // IllegalStateException and, unlike the library, never defers initialization when the
        // application context is null.
        if (context == null) {
            throw new IllegalStateException("Context cannot be null");
        }
        try {
            ComponentName component = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            android.os.Bundle metadata = context.getPackageManager()
                    .getProviderInfo(component, PackageManager.GET_META_DATA).metaData;
            AppInitializer.getInstance(context).discoverAndInitialize(metadata);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public String getType(Uri uri) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new IllegalStateException("Not allowed.");
    }
}
