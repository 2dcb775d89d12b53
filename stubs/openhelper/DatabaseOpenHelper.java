// Stand-in for androidx.room.RoomOpenDelegate under the renamed name openhelper.DatabaseOpenHelper (the type createOpenHelper
// returns). It does not extend RoomOpenDelegate itself, so that its subclasses' own ValidationResult name is not hidden by
// RoomOpenDelegate.ValidationResult; asRoomOpenDelegate hands the real RoomOpenDelegate to Room.
package openhelper;

import androidx.room.RoomOpenDelegate;

public abstract class DatabaseOpenHelper {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public DatabaseOpenHelper(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract RoomOpenDelegate asRoomOpenDelegate();
}
