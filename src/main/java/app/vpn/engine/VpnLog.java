/*
 * An immutable SessionEvent that wraps one line of log text; equality, hashing and toString all
 * depend only on that text.
 */
package app.vpn.engine;

import strings.StringConcat;

import kotlin.jvm.internal.Intrinsics;

public final class VpnLog extends SessionEvent {

    public final String text;

    public VpnLog(String text) {
        // The non-null check is what lets hashCode call text.hashCode() without handling null.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnLog)) {
            return false;
        }
        VpnLog event = (VpnLog) obj;
        return Intrinsics.areEqual(this.text, event.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("VpnLog(text=", this.text, ")");
    }
}
