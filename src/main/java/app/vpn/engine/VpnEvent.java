/*
 * An immutable session event carrying a name, an info string, and error and fatal flags, compared
 * and hashed on all four. getFatal is the only getter; the other fields are read directly.
 */
package app.vpn.engine;

import app.result.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class VpnEvent extends SessionEvent {

    public final String name;
    public final String info;
    public final boolean error;
    public final boolean fatal;

    public VpnEvent(String name, String info, boolean error, boolean fatal) {
        // Only info is checked, so name may come in null; hashCode calls name.hashCode(), so
        // hashing needs a non-null name.
        Intrinsics.checkNotNullParameter(info, "info");
        this.name = name;
        this.info = info;
        this.error = error;
        this.fatal = fatal;
    }

    public final boolean getFatal() {
        return this.fatal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VpnEvent)) {
            return false;
        }
        // All four fields are compared, so two events that differ only in fatal or in error are
        // not equal.
        VpnEvent event = (VpnEvent) obj;
        if (!Intrinsics.areEqual(this.name, event.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, event.info)) {
            return false;
        }
        if (this.error != event.error) {
            return false;
        }
        return this.fatal == event.fatal;
    }

    @Override
    public int hashCode() {
        int hash = this.name.hashCode();
        int hash2 = HashUtils.combineString(hash * 31, 31, this.info);
        int hash3 = HashUtils.combineBoolean(hash2, 31, this.error);
        // fatal is added last, without the *31 step that the earlier fields go through.
        return Boolean.hashCode(this.fatal) + hash3;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VpnEvent(name=");
        sb.append(this.name);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", fatal=");
        sb.append(this.fatal);
        sb.append(")");
        return sb.toString();
    }
}
