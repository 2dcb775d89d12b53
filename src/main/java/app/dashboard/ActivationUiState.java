/*
 * Immutable holder for an activation check: whether it is still running and an optional error
 * text, with value-based equals, hashCode and toString over those two fields.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class ActivationUiState {
    public final boolean isChecking;
    public final String errorMessage;

    // Bit 0 clear means checking; bit 1 set drops the error message
    public ActivationUiState(String message, int mask) {
        // Example: mask 0 gives checking with the message kept; mask 3 gives not checking with the
        // message dropped to null, whatever was passed.
        boolean checking = (mask & 1) == 0;
        String resolvedMessage = (mask & 2) != 0 ? null : message;
        this.isChecking = checking;
        this.errorMessage = resolvedMessage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivationUiState)) {
            return false;
        }
        ActivationUiState activationUiState = (ActivationUiState) obj;
        if (this.isChecking != activationUiState.isChecking) {
            return false;
        }
        // areEqual is null-safe, so two states with null messages compare equal.
        return Intrinsics.areEqual(this.errorMessage, activationUiState.errorMessage);
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(this.isChecking) * 31) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    @Override
    public final String toString() {
        return "ActivationUiState(isChecking=" + this.isChecking + ", errorMessage=" + this.errorMessage + ")";
    }
}
