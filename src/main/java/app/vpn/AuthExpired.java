/*
 * Carries the message of a ConfigResult for expired authorization; equality, hash and text depend
 * on that message alone.
 */
package app.vpn;

import strings.StringConcat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AuthExpired extends ConfigResult {
    @NotNull
    public final String message;

    /**
     * Unlike ErrorResult, nothing checks message here, yet hashCode calls message.hashCode(), so a
     * null message must not be passed.
     */
    public AuthExpired(@NotNull String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthExpired)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((AuthExpired) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("AuthExpired(message=", this.message, ")");
    }
}
