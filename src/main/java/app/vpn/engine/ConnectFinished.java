/*
 * An immutable event with an error flag, a status and a message, compared and hashed by value. It
 * is one of the SessionEvent subtypes. toString lists the three fields in declaration order.
 */
package app.vpn.engine;

import app.result.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectFinished extends SessionEvent {

    public final boolean error;
    public final String status;
    public final String message;

    public ConnectFinished(boolean error, String status, String message) {
        this.error = error;
        this.status = status;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectFinished)) {
            return false;
        }
        ConnectFinished event = (ConnectFinished) obj;
        // The checks run in the order error, status, message; areEqual treats two nulls as equal.
        if (this.error != event.error) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, event.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, event.message);
    }

    @Override
    public int hashCode() {
        int hash = Boolean.hashCode(this.error);
        // Calls message.hashCode() directly, so hashing needs a non-null message even though
        // equals accepts a null one.
        return this.message.hashCode() + HashUtils.combineString(hash * 31, 31, this.status);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ConnectFinished(error=");
        sb.append(this.error);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", message=");
        return HashUtils.finishWithString(sb, this.message, ")");
    }
}
