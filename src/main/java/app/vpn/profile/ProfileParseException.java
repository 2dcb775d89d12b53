/*
 * Checked exception for profile extraction failures; its message must not be null.
 */
package app.vpn.profile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileParseException extends Exception {
    public ProfileParseException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
