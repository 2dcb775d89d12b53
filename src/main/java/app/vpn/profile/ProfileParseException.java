package app.vpn.profile;

import util.Preconditions;

/**
 * Checked exception for an archive or text bundle that cannot be turned into profiles.
 */
public final class ProfileParseException extends Exception {
    public ProfileParseException(String message) {
        super(message);
        Preconditions.checkNotNullParameter(message, "message");
    }
}
