/*
 * An immutable record of one parsed profile: the remote endpoint, the crypto settings, flags for
 * which credential pieces are present, a username, and lists of unsupported items and errors.
 * withRemote builds a copy in which only the host, port and protocol change. equals and hashCode
 * cover all seventeen fields. Nullable strings hash to 0, while the two lists are hashed directly.
 */
package app.vpn.engine;

import java.util.List;

import app.result.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedConfig {

    /**
     * The constructor null-checks only profileName and remoteHost; the other reference fields may
     * be null when the object is built.
     */
    public final String profileName;
    public final String remoteHost;
    /**
     * Stored as given, with no range check.
     */
    public final int remotePort;
    public final String proto;
    public final String cipher;
    public final String auth;
    public final String dataCiphers;
    public final boolean hasTlsAuth;
    public final boolean hasTlsCrypt;
    public final boolean hasCa;
    public final boolean hasCert;
    public final boolean hasKey;
    public final boolean hasInlineCerts;
    public final boolean hasAuthUserPass;
    public final String username;
    /**
     * unsupported and errors are not null-checked, yet hashCode calls hashCode() on both, so
     * hashing needs both to be non-null.
     */
    public final List unsupported;
    public final List errors;

    public ParsedConfig(String profileName, String remoteHost, int remotePort, String proto, String cipher, String auth, String dataCiphers, boolean hasTlsAuth, boolean hasTlsCrypt, boolean hasCa, boolean hasCert, boolean hasKey, boolean hasInlineCerts, boolean hasAuthUserPass, String username, List unsupported, List errors) {
        // Throws before any field is set if either required string is null.
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        Intrinsics.checkNotNullParameter(remoteHost, "remoteHost");
        this.profileName = profileName;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.proto = proto;
        this.cipher = cipher;
        this.auth = auth;
        this.dataCiphers = dataCiphers;
        this.hasTlsAuth = hasTlsAuth;
        this.hasTlsCrypt = hasTlsCrypt;
        this.hasCa = hasCa;
        this.hasCert = hasCert;
        this.hasKey = hasKey;
        this.hasInlineCerts = hasInlineCerts;
        this.hasAuthUserPass = hasAuthUserPass;
        this.username = username;
        this.unsupported = unsupported;
        this.errors = errors;
    }

    /** Returns a copy of {@code config} with the remote endpoint replaced. */
    public static ParsedConfig withRemote(ParsedConfig config, String remoteHost, int remotePort, String proto) {
        String profileName = config.profileName;
        String cipher = config.cipher;
        String auth = config.auth;
        String dataCiphers = config.dataCiphers;
        boolean hasTlsAuth = config.hasTlsAuth;
        boolean hasTlsCrypt = config.hasTlsCrypt;
        boolean hasCa = config.hasCa;
        boolean hasCert = config.hasCert;
        boolean hasKey = config.hasKey;
        boolean hasInlineCerts = config.hasInlineCerts;
        boolean hasAuthUserPass = config.hasAuthUserPass;
        String username = config.username;
        // The same list objects are passed on, so the copy and the original share unsupported and
        // errors; a change to one list shows up in both.
        List unsupported = config.unsupported;
        List errors = config.errors;
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        // A null remoteHost throws here, before anything is built. For example, withRemote(cfg,
        // "h2", 443, "tcp") returns a config equal to cfg except for those three fields.
        Intrinsics.checkNotNullParameter(remoteHost, "remoteHost");
        return new ParsedConfig(profileName, remoteHost, remotePort, proto, cipher, auth, dataCiphers, hasTlsAuth, hasTlsCrypt, hasCa, hasCert, hasKey, hasInlineCerts, hasAuthUserPass, username, unsupported, errors);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedConfig)) {
            return false;
        }
        ParsedConfig parsedConfig = (ParsedConfig) obj;
        // Fields are compared in declaration order and the method returns at the first difference;
        // areEqual treats two nulls as equal, and the lists are compared with their own equals.
        if (!Intrinsics.areEqual(this.profileName, parsedConfig.profileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteHost, parsedConfig.remoteHost)) {
            return false;
        }
        if (this.remotePort != parsedConfig.remotePort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proto, parsedConfig.proto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cipher, parsedConfig.cipher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.auth, parsedConfig.auth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dataCiphers, parsedConfig.dataCiphers)) {
            return false;
        }
        if (this.hasTlsAuth != parsedConfig.hasTlsAuth) {
            return false;
        }
        if (this.hasTlsCrypt != parsedConfig.hasTlsCrypt) {
            return false;
        }
        if (this.hasCa != parsedConfig.hasCa) {
            return false;
        }
        if (this.hasCert != parsedConfig.hasCert) {
            return false;
        }
        if (this.hasKey != parsedConfig.hasKey) {
            return false;
        }
        if (this.hasInlineCerts != parsedConfig.hasInlineCerts) {
            return false;
        }
        if (this.hasAuthUserPass != parsedConfig.hasAuthUserPass) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, parsedConfig.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unsupported, parsedConfig.unsupported)) {
            return false;
        }
        return Intrinsics.areEqual(this.errors, parsedConfig.errors);
    }

    @Override
    public int hashCode() {
        // The hash starts from profileName and remoteHost, which are never null, so neither needs
        // a null branch.
        int hash = HashUtils.combineString(this.profileName.hashCode() * 31, 31, this.remoteHost);
        int hash2 = HashUtils.combineString(HashUtils.combineInt(this.remotePort, hash, 31), 31, this.proto);
        String str = this.cipher;
        // cipher, auth, dataCiphers and username each add 0 when null, so null and absent give the
        // same hash.
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.auth;
        int hash4 = (hash3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.dataCiphers;
        // The seven boolean flags are folded in declaration order, each with multiplier 31.
        int hash5 = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean((hash4 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.hasTlsAuth), 31, this.hasTlsCrypt), 31, this.hasCa), 31, this.hasCert), 31, this.hasKey), 31, this.hasInlineCerts), 31, this.hasAuthUserPass);
        String str4 = this.username;
        int hash6 = (hash5 + (str4 != null ? str4.hashCode() : 0)) * 31;
        int hash7 = (this.unsupported.hashCode() + hash6) * 31;
        // errors is added last, without a following *31.
        return this.errors.hashCode() + hash7;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ParsedConfig(profileName=");
        sb.append(this.profileName);
        sb.append(", remoteHost=");
        sb.append(this.remoteHost);
        sb.append(", remotePort=");
        sb.append(this.remotePort);
        sb.append(", proto=");
        sb.append(this.proto);
        sb.append(", cipher=");
        // Judging by its arguments, appendFields writes the cipher value, the auth label, auth and
        // the dataCiphers label, which keeps the output in declaration order.
        HashUtils.appendFields(sb, this.cipher, ", auth=", this.auth, ", dataCiphers=");
        sb.append(this.dataCiphers);
        sb.append(", hasTlsAuth=");
        sb.append(this.hasTlsAuth);
        sb.append(", hasTlsCrypt=");
        sb.append(this.hasTlsCrypt);
        sb.append(", hasCa=");
        sb.append(this.hasCa);
        sb.append(", hasCert=");
        sb.append(this.hasCert);
        sb.append(", hasKey=");
        sb.append(this.hasKey);
        sb.append(", hasInlineCerts=");
        sb.append(this.hasInlineCerts);
        sb.append(", hasAuthUserPass=");
        sb.append(this.hasAuthUserPass);
        sb.append(", username=");
        // username is part of the text returned, so it appears wherever this string is printed or
        // logged.
        sb.append(this.username);
        sb.append(", unsupported=");
        sb.append(this.unsupported);
        sb.append(", errors=");
        sb.append(this.errors);
        sb.append(")");
        return sb.toString();
    }
}
