/*
 * A ConfigResult holding an error message. The constructor rejects a null message, and equality
 * and hashing use only that text.
 */
package app.vpn;

import strings.StringConcat;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ErrorResult extends ConfigResult {
    @NotNull
    public final String message;

    public ErrorResult(@NotNull String message) {
        super();
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ErrorResult) other).message);
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as Error(message=...), not under the class name ErrorResult.
        return StringConcat.concat("Error(message=", this.message, ")");
    }
}
