/*
 * Immutable summary of one import that pairs a generationId with counts of inserted, duplicate and
 * invalid entries, compared, hashed and printed by value.
 */
package app.vpn.engine;

import app.result.HashUtils;

public final class ImportResult {
    public final String generationId;
    public final int inserted;
    public final int duplicates;
    public final int invalid;

    /**
     * The parameter order inserted, duplicates, invalid, generationId differs from the field and
     * toString order. Swapping two counts still compiles.
     */
    public ImportResult(int inserted, int duplicates, int invalid, String generationId) {
        f9.j.e(generationId, "generationId");
        // generationId must not be null, because hashCode calls its hashCode() without a null
        // check.
        this.generationId = generationId;
        this.inserted = inserted;
        this.duplicates = duplicates;
        this.invalid = invalid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImportResult)) {
            return false;
        }
        ImportResult importResult = (ImportResult) other;
        // generationId is compared by value first, so two imports with identical counts but
        // different generationId values are unequal.
        return f9.j.a(this.generationId, importResult.generationId) && this.inserted == importResult.inserted && this.duplicates == importResult.duplicates && this.invalid == importResult.invalid;
    }

    public int hashCode() {
        // All four fields feed the hash, starting with generationId.
        int hash = HashUtils.mixInt(this.inserted, this.generationId.hashCode() * 31, 31);
        int hash2 = HashUtils.mixInt(this.duplicates, hash, 31);
        // Integer.hashCode returns the value itself, so invalid is added unchanged as the last
        // term, for example invalid 3 adds 3.
        return Integer.hashCode(this.invalid) + hash2;
    }

    public String toString() {
        return "ImportResult(generationId=" + this.generationId + ", inserted=" + this.inserted + ", duplicates=" + this.duplicates + ", invalid=" + this.invalid + ")";
    }
}
