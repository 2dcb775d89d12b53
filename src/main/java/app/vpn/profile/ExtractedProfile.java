/*
 * Immutable value pairing a profile's file name and config text with optional SoftEther settings.
 * equals compares all three fields, and hashCode and toString are built from the same fields.
 */
package app.vpn.profile;

import app.result.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One extracted VPN profile (file already decompressed).
 */
public final class ExtractedProfile {
    public final String filename;
    public final String configText;
    /**
     * Null for profiles taken from .ovpn, .conf or .txt content; set only for profiles built from
     * a SoftEther JSON list, where configText holds just two comment lines.
     */
    public final SoftEtherServer softEther;

    public ExtractedProfile(String filename, String configText, SoftEtherServer softEther) {
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(configText, "configText");
        this.filename = filename;
        this.configText = configText;
        this.softEther = softEther;
    }

    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ExtractedProfile)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.filename, ((ExtractedProfile)other).filename)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.configText, ((ExtractedProfile)other).configText)) {
            return false;
        }
        return Intrinsics.areEqual(this.softEther, ((ExtractedProfile)other).softEther);
    }

    public final int hashCode() {
        // Starts from 31 times the filename hash and folds in configText through
        // HashUtils.combineString. A null softEther adds nothing, so it hashes like an absent
        // server.
        int v = HashUtils.combineString(this.filename.hashCode() * 0x1F, 0x1F, this.configText);
        if(this.softEther == null) {
            return v;
        }
        return v + this.softEther.hashCode();
    }

    @Override
    public final String toString() {
        return "ExtractedProfile(filename=" + this.filename + ", configText=" + this.configText + ", softEther=" + this.softEther + ")";
    }
}
