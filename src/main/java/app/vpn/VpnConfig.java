/*
 * Immutable record of one VPN profile: the raw config text, the remote endpoint, flags for crypto
 * and credential directives, and the latest test results. The full constructor stores every field
 * after null-checking the required ones. A shorter constructor fills the test-result fields with
 * empty defaults and uses bits of an int to pick status and error values. The static copy method
 * builds a new instance, using a mask to decide which fields come from the source. equals,
 * hashCode and toString cover every field, so two instances compare equal only when all values
 * match, including the config text.
 */
package app.vpn;

import app.result.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class VpnConfig {

    /**
     * 0 when built by the short constructor, and 0 from copy when mask bit 1 is clear.
     */
    public final long   id;
    public final String generationId;
    public final String gmailMessageId;
    public final String filename;
    public final String profileName;
    public final String profileHash;
    /**
     * Included in full in equals, hashCode and toString, so toString prints the whole config text.
     */
    public final String configText;        
    public final String remoteHost;
    public final int    remotePort;
    public final String proto;

    /**
     * cipher and auth are not null-checked and may be null. equals, hashCode and toString each
     * allow for that.
     */
    public final String  cipher;
    public final String  auth;
    public final boolean hasTlsAuth;
    public final boolean hasTlsCrypt;
    public final boolean hasCa;
    public final boolean hasCert;
    public final boolean hasKey;
    public final boolean hasInlineCerts; 
    public final boolean hasAuthUserPass;

    /**
     * Required to be non-null by the constructor, unlike cipher and auth.
     */
    public final String unsupportedDirectives; 

    public final ConnectionStatus status;
    /**
     * The boxed latency and timing fields are nullable. The short constructor sets all of them to
     * null.
     */
    public final Integer latencyMs;
    public final Integer latencyMinMs;
    public final Integer latencyAvgMs;
    public final Integer latencyMaxMs;

    public final Long   lastTestedAt;
    public final Long   lastSuccessfulAt;
    public final String lastFailureReason;
    /**
     * Non-null, checked in the constructor, so hashCode can call errorType.hashCode() directly.
     */
    public final FailReason errorType;
    public final int    consecutiveFailures;

    public final Long    testDurationMs;

    public final boolean isFavorite;
    /**
     * Milliseconds from System.currentTimeMillis() when built by the short constructor.
     */
    public final long    createdAt;

    public VpnConfig(long id, String generationId, String gmailMessageId, String filename,
                     String profileName, String profileHash, String configText,
                     String remoteHost, int remotePort, String proto,
                     String cipher, String auth,
                     boolean hasTlsAuth, boolean hasTlsCrypt, boolean hasCa, boolean hasCert,
                     boolean hasKey, boolean hasInlineCerts, boolean hasAuthUserPass,
                     String unsupportedDirectives,
                     ConnectionStatus status, Integer latencyMs, Integer latencyMinMs, 
                     Integer latencyAvgMs, Integer latencyMaxMs, Long lastTestedAt, 
                     Long lastSuccessfulAt, String lastFailureReason, FailReason errorType, 
                     int consecutiveFailures, Long testDurationMs, boolean isFavorite, long createdAt) {

        // Only these strings and enums are checked. cipher, auth, lastFailureReason and the boxed
        // numbers may be null. A failed check stops construction before any field is assigned.
        Intrinsics.checkNotNullParameter(generationId, "generationId");
        Intrinsics.checkNotNullParameter(gmailMessageId, "gmailMessageId");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(profileName, "profileName");
        Intrinsics.checkNotNullParameter(profileHash, "profileHash");
        Intrinsics.checkNotNullParameter(configText, "configText"); 
        Intrinsics.checkNotNullParameter(remoteHost, "remoteHost");
        Intrinsics.checkNotNullParameter(proto, "proto");
        Intrinsics.checkNotNullParameter(unsupportedDirectives, "unsupportedDirectives");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(errorType, "errorType");

        this.id = id;
        this.generationId = generationId;
        this.gmailMessageId = gmailMessageId;
        this.filename = filename;
        this.profileName = profileName;
        this.profileHash = profileHash;
        this.configText = configText;
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
        this.proto = proto;
        this.cipher = cipher;
        this.auth = auth;
        this.hasTlsAuth = hasTlsAuth;
        this.hasTlsCrypt = hasTlsCrypt;
        this.hasCa = hasCa;
        this.hasCert = hasCert;
        this.hasKey = hasKey;
        this.hasInlineCerts = hasInlineCerts;
        this.hasAuthUserPass = hasAuthUserPass;
        this.unsupportedDirectives = unsupportedDirectives;
        this.status = status;
        this.latencyMs = latencyMs;
        this.latencyMinMs = latencyMinMs;
        this.latencyAvgMs = latencyAvgMs;
        this.latencyMaxMs = latencyMaxMs;
        this.lastTestedAt = lastTestedAt;
        this.lastSuccessfulAt = lastSuccessfulAt;
        this.lastFailureReason = lastFailureReason;
        this.errorType = errorType;
        this.consecutiveFailures = consecutiveFailures;
        this.testDurationMs = testDurationMs;
        this.isFavorite = isFavorite;
        this.createdAt = createdAt;
    }

    /** Bits of {@code networkOrigin} select defaults for status, lastFailureReason and errorType. */
    public VpnConfig(String generationId, String gmailMessageId, String filename,
                     String profileName, String profileHash, String configText,
                     String remoteHost, int remotePort, String proto,
                     String cipher, String auth,
                     boolean hasTlsAuth, boolean hasTlsCrypt, boolean hasCa,
                     boolean hasCert, boolean hasKey, boolean hasInlineCerts,
                     boolean hasAuthUserPass, String unsupportedDirectives,
                     String lastFailureReason, int networkOrigin) {
        // Fixed defaults: id 0, all latency and timestamp fields null, consecutiveFailures 0, not
        // a favourite, and createdAt set to now. Example: networkOrigin = 1048576 | 268435456
        // gives status NEW, keeps lastFailureReason (bit 134217728 is clear) and sets errorType
        // NONE. networkOrigin = 0 gives CONFIG_ERROR, keeps the reason, and sets errorType
        // CONFIG_ERROR.
        this(0L,
             generationId, gmailMessageId, filename, profileName, profileHash,
             configText,
             remoteHost, remotePort, proto, cipher, auth, hasTlsAuth, hasTlsCrypt, hasCa,
             hasCert, hasKey, hasInlineCerts, hasAuthUserPass, unsupportedDirectives,
             (networkOrigin & 1048576) != 0 ? ConnectionStatus.NEW : ConnectionStatus.CONFIG_ERROR,
             null, null, null, null, null, null, (networkOrigin & 134217728) != 0 ? null : lastFailureReason,
             (networkOrigin & 268435456) != 0 ? FailReason.NONE : FailReason.CONFIG_ERROR, 0, null, false, System.currentTimeMillis());
    }

    public String getConfigText() { return configText; }

    /**
     * Copies {@code s}; a set bit in {@code mask} (or bit 0 of {@code extraMask} for createdAt)
     * keeps the source value, a clear bit takes the argument or a fixed default.
     */
    public static VpnConfig copy(VpnConfig s,
                                 String generationId, String gmailMessageId, String filename, String profileHash,
                                 long createdAt, int mask, int extraMask) {

        // Bits used in mask: 1 id, 2 generationId, 4 gmailMessageId, 8 filename, 32 profileHash,
        // 512 proto, 1048576 status, and the sign bit for isFavorite. Example: mask = -1 with
        // extraMask = 1 copies every field, so the result equals s. mask = 0 takes the four string
        // arguments, id 0, proto "se", status VALID and isFavorite false. A null argument for a
        // cleared string bit fails the null check in the full constructor.
        long cId = (mask & 1) != 0 ? s.id : 0L;
        String cGen = (mask & 2) != 0 ? s.generationId : generationId;
        String cGMail = (mask & 4) != 0 ? s.gmailMessageId : gmailMessageId;
        String cFile = (mask & 8) != 0 ? s.filename : filename;
        
        // profileName has no mask bit, so it is always copied from the source, whatever bit 16
        // holds.
        String cName = s.profileName;
        String cHash = (mask & 32) != 0 ? s.profileHash : profileHash;

        // Text, endpoint, cipher, auth, directive flags and unsupportedDirectives are always
        // copied and cannot be replaced through copy.
        String cText = s.configText; 
        String cHost = s.remoteHost;
        int cPort = s.remotePort;

        String cProto = ((mask & 512) != 0) ? s.proto : "se";
        String cCipher = s.cipher; String cAuth = s.auth;
        boolean cTA = s.hasTlsAuth; boolean cTC = s.hasTlsCrypt;
        boolean cCa = s.hasCa; boolean cCert = s.hasCert; boolean cKey = s.hasKey;
        boolean cIC = s.hasInlineCerts; boolean cAUP = s.hasAuthUserPass;
        String cUnsup = s.unsupportedDirectives;

        // A cleared bit resets status to VALID. The failure fields below are still copied from the
        // source either way.
        ConnectionStatus cStatus = (mask & 1048576) != 0 ? s.status : ConnectionStatus.VALID;
        Integer cLatMs = s.latencyMs;
        Integer cLatMin = s.latencyMinMs;
        Integer cLatAvg = s.latencyAvgMs;
        Integer cLatMax = s.latencyMaxMs;
        Long cLastTest = s.lastTestedAt;
        Long cLastSuccess = s.lastSuccessfulAt;
        // lastFailureReason, errorType and consecutiveFailures are copied unchanged whatever the
        // mask holds.
        String cFailMsg = s.lastFailureReason;
        FailReason cFailType = s.errorType;
        int cConsecFail = s.consecutiveFailures;
        Long cTestDur = s.testDurationMs;
        // -2147483648 is 1 << 31, the sign bit. Testing it with != 0 works even though the masked
        // value is negative.
        boolean cFav = (mask & -2147483648) != 0 ? s.isFavorite : false;
        // createdAt is controlled by bit 0 of the separate extraMask, not by mask.
        long cCreated = (extraMask & 1) != 0 ? s.createdAt : createdAt;

        return new VpnConfig(cId, cGen, cGMail, cFile, cName, cHash, cText, cHost, cPort, cProto,
                             cCipher, cAuth, cTA, cTC, cCa, cCert, cKey, cIC, cAUP, cUnsup,
                             cStatus, cLatMs, cLatMin, cLatAvg, cLatMax, cLastTest, cLastSuccess,
                             cFailMsg, cFailType, cConsecFail, cTestDur, cFav, cCreated);
    }

    /**
     * Compares every field. Primitives and enums use ==, while strings and boxed values use
     * Intrinsics.areEqual, which treats two nulls as equal. Any field added here must also be
     * added to hashCode, or equal objects could hash differently.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VpnConfig)) return false;
        VpnConfig other = (VpnConfig) o;
        return id == other.id && remotePort == other.remotePort
            && hasTlsAuth == other.hasTlsAuth && hasTlsCrypt == other.hasTlsCrypt && hasCa == other.hasCa
            && hasCert == other.hasCert && hasKey == other.hasKey && hasInlineCerts == other.hasInlineCerts
            && hasAuthUserPass == other.hasAuthUserPass && consecutiveFailures == other.consecutiveFailures
            && isFavorite == other.isFavorite && createdAt == other.createdAt
            && Intrinsics.areEqual(generationId, other.generationId) && Intrinsics.areEqual(gmailMessageId, other.gmailMessageId)
            && Intrinsics.areEqual(filename, other.filename) && Intrinsics.areEqual(profileName, other.profileName)
            && Intrinsics.areEqual(profileHash, other.profileHash) && Intrinsics.areEqual(configText, other.configText)
            && Intrinsics.areEqual(remoteHost, other.remoteHost) && Intrinsics.areEqual(proto, other.proto)
            && Intrinsics.areEqual(cipher, other.cipher) && Intrinsics.areEqual(auth, other.auth)
            && Intrinsics.areEqual(unsupportedDirectives, other.unsupportedDirectives) && status == other.status
            && Intrinsics.areEqual(latencyMs, other.latencyMs) && Intrinsics.areEqual(latencyMinMs, other.latencyMinMs)
            && Intrinsics.areEqual(latencyAvgMs, other.latencyAvgMs) && Intrinsics.areEqual(latencyMaxMs, other.latencyMaxMs)
            && Intrinsics.areEqual(lastTestedAt, other.lastTestedAt) && Intrinsics.areEqual(lastSuccessfulAt, other.lastSuccessfulAt)
            && Intrinsics.areEqual(lastFailureReason, other.lastFailureReason) && errorType == other.errorType
            && Intrinsics.areEqual(testDurationMs, other.testDurationMs);
    }

    /**
     * Folds the fields in declaration order, multiplying the running value by 31 at each step.
     * Long.hashCode(v) is (int)(v ^ (v >>> 32)), so id 0 starts r at 0.
     */
    @Override
    public int hashCode() {
        int r = Long.hashCode(id) * 31;
        r = HashUtils.mixString(r, 31, generationId);
        r = HashUtils.mixString(r, 31, gmailMessageId);
        r = HashUtils.mixString(r, 31, filename);
        r = HashUtils.mixString(r, 31, profileName);
        r = HashUtils.mixString(r, 31, profileHash);
        r = HashUtils.mixString(r, 31, configText);
        r = HashUtils.mixString(r, 31, remoteHost);
        // mixInt takes the field first and the running value second, the opposite order to
        // mixString and mixBoolean.
        r = HashUtils.mixInt(remotePort, r, 31);
        r = HashUtils.mixString(r, 31, proto);
        // Nullable fields are hashed inline, with null counting as 0. For example, a null cipher
        // turns r into r * 31.
        r = (r + (cipher == null ? 0 : cipher.hashCode())) * 31;
        r = (r + (auth == null ? 0 : auth.hashCode())) * 31;
        r = HashUtils.mixBoolean(r, 31, hasTlsAuth);
        r = HashUtils.mixBoolean(r, 31, hasTlsCrypt);
        r = HashUtils.mixBoolean(r, 31, hasCa);
        r = HashUtils.mixBoolean(r, 31, hasCert);
        r = HashUtils.mixBoolean(r, 31, hasKey);
        r = HashUtils.mixBoolean(r, 31, hasInlineCerts);
        r = HashUtils.mixBoolean(r, 31, hasAuthUserPass);
        r = HashUtils.mixString(r, 31, unsupportedDirectives);
        // status was null-checked in the constructor, so hashCode is called without a null guard.
        r = (status.hashCode() + r) * 31;
        r = (r + (latencyMs == null ? 0 : latencyMs.hashCode())) * 31;
        r = (r + (latencyMinMs == null ? 0 : latencyMinMs.hashCode())) * 31;
        r = (r + (latencyAvgMs == null ? 0 : latencyAvgMs.hashCode())) * 31;
        r = (r + (latencyMaxMs == null ? 0 : latencyMaxMs.hashCode())) * 31;
        r = (r + (lastTestedAt == null ? 0 : lastTestedAt.hashCode())) * 31;
        r = (r + (lastSuccessfulAt == null ? 0 : lastSuccessfulAt.hashCode())) * 31;
        r = (r + (lastFailureReason == null ? 0 : lastFailureReason.hashCode())) * 31;
        r = (errorType.hashCode() + r) * 31;
        r = HashUtils.mixInt(consecutiveFailures, r, 31);
        r = (r + (testDurationMs == null ? 0 : testDurationMs.hashCode())) * 31;
        r = HashUtils.mixBoolean(r, 31, isFavorite);
        // The last field is added without a further multiplication by 31.
        return Long.hashCode(createdAt) + r;
    }

    /**
     * Produces "VpnConfig(id=..., generationId=..., ...)" with every field in declaration order.
     * StringBuilder.append writes nulls as the text "null", so unset latency and timestamp fields
     * show as null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("VpnConfig(id=").append(id)
            .append(", generationId=").append(generationId)
            .append(", gmailMessageId=").append(gmailMessageId)
            .append(", filename=").append(filename)
            .append(", profileName=").append(profileName)
            .append(", profileHash=").append(profileHash)
            .append(", configText=").append(configText)
            .append(", remoteHost=").append(remoteHost)
            .append(", remotePort=").append(remotePort)
            .append(", proto=").append(proto)
            .append(", cipher=").append(cipher)
            .append(", auth=").append(auth)
            .append(", hasTlsAuth=").append(hasTlsAuth)
            .append(", hasTlsCrypt=").append(hasTlsCrypt)
            .append(", hasCa=").append(hasCa)
            .append(", hasCert=").append(hasCert)
            .append(", hasKey=").append(hasKey)
            .append(", hasInlineCerts=").append(hasInlineCerts)
            .append(", hasAuthUserPass=").append(hasAuthUserPass)
            .append(", unsupportedDirectives=").append(unsupportedDirectives)
            .append(", status=").append(status)
            .append(", latencyMs=").append(latencyMs)
            .append(", latencyMinMs=").append(latencyMinMs)
            .append(", latencyAvgMs=").append(latencyAvgMs)
            .append(", latencyMaxMs=").append(latencyMaxMs)
            .append(", lastTestedAt=").append(lastTestedAt)
            .append(", lastSuccessfulAt=").append(lastSuccessfulAt)
            .append(", lastFailureReason=").append(lastFailureReason)
            .append(", errorType=").append(errorType)
            .append(", consecutiveFailures=").append(consecutiveFailures)
            .append(", testDurationMs=").append(testDurationMs)
            .append(", isFavorite=").append(isFavorite)
            .append(", createdAt=").append(createdAt).append(")");
        return sb.toString();
    }
}
