// Stand-in for androidx.room.RoomOpenDelegate.ValidationResult under the renamed name validation.ValidationResult
// (arguments in the decompiled order: message, then validity).
package validation;

public final class ValidationResult {
    public final String expectedFoundMsg;
    public final boolean isValid;

    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        this.expectedFoundMsg = expectedFoundMsg;
        this.isValid = isValid;
    }
}
