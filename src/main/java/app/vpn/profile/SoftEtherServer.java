/*
 * Immutable value with value-based equals, hashCode and toString over all six fields. Only ip is
 * checked for null; hub, username, country and countryShort may be null, and equals, hashCode and
 * toString handle null in those fields.
 */
package app.vpn.profile;

import app.result.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Connection settings for one SoftEther server endpoint.
 * Produced by ProfileParser when it encounters a SoftEther JSON attachment.
 */
public final class SoftEtherServer {
    public final String ip;
    /**
     * Always between 1 and 65535 when built by ProfileParser, which rejects other ports before
     * construction.
     */
    public final int port;
    public final String hub;
    public final String username;
    public final String country;
    /**
     * Upper-cased by ProfileParser and possibly empty; it is not replaced by the SE label used in
     * file names.
     */
    public final String countryShort;

    /**
     * The parameter order is ip, hub, port, not the field order, so callers must pass hub second
     * and port third.
     */
    public SoftEtherServer(String ip, String hub, int port, String username, String country, String countryShort) {
        Intrinsics.checkNotNullParameter(ip, "ip");
        this.ip = ip;
        this.port = port;
        this.hub = hub;
        this.username = username;
        this.country = country;
        this.countryShort = countryShort;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof SoftEtherServer)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.ip, ((SoftEtherServer)other).ip)) {
            return false;
        }
        if(this.port != ((SoftEtherServer)other).port) {
            return false;
        }
        if(!Intrinsics.areEqual(this.hub, ((SoftEtherServer)other).hub)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.username, ((SoftEtherServer)other).username)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.country, ((SoftEtherServer)other).country)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryShort, ((SoftEtherServer)other).countryShort);
    }

    public final int hashCode() {
        // Folds fields in declaration order, starting from 31 times the ip hash; a null
        // countryShort adds 0, so it hashes like an empty contribution.
        int result = this.ip.hashCode() * 0x1F;
        result = HashUtils.combineInt(this.port, result, 0x1F);
        result = HashUtils.combineString(result, 0x1F, this.hub);
        result = HashUtils.combineString(result, 0x1F, this.username);
        result = HashUtils.combineString(result, 0x1F, this.country);
        return (this.countryShort == null ? 0 : this.countryShort.hashCode()) + result;
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order, with the last four appended through HashUtils
        // helpers.
        StringBuilder sb = new StringBuilder("SoftEtherServer(ip=");
        sb.append(this.ip);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", hub=");
        HashUtils.appendFields(sb, this.hub, ", username=", this.username, ", country=");
        return HashUtils.appendFinal(sb, this.country, ", countryShort=", this.countryShort, ")");
    }
}
