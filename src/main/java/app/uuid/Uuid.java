/*
 * An immutable 128-bit identifier stored as two longs. Ordering compares the high half first and
 * falls back to the low half, treating both halves as unsigned. Two values are equal only when
 * both halves match. The hash is the XOR of the halves, so a value whose halves are equal hashes
 * to 0. toString writes the standard 36-character hyphenated hex layout, 8-4-4-4-12, into a byte
 * array with a hyphen (ASCII 45) at positions 8, 13, 18 and 23.
 */
package app.uuid;

import hex.HexUtil;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public static final Uuid NIL = new Uuid(0, 0);
    public final long leastSignificantBits;
    public final long mostSignificantBits;

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Uuid other = (Uuid) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        long j = this.mostSignificantBits;
        long j2 = other.mostSignificantBits;
        if (j != j2) {
            // XOR with Long.MIN_VALUE flips the sign bit so that signed comparison gives unsigned
            // order. For example, -1L becomes Long.MAX_VALUE and 1L becomes MIN_VALUE+1, so -1L
            // sorts after 1L.
            return Long.compare(j ^ Long.MIN_VALUE, j2 ^ Long.MIN_VALUE);
        }
        long j3 = this.leastSignificantBits;
        long j4 = other.leastSignificantBits;
        return Long.compare(j3 ^ Long.MIN_VALUE, Long.MIN_VALUE ^ j4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Uuid)) {
            return false;
        }
        Uuid uuid = (Uuid) obj;
        return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    @Override
    public final String toString() {
        byte[] bArr = new byte[36];
        // The high half fills characters 0-7, 9-12 and 14-17, and the low half fills 19-22 and
        // 24-35, which covers all 36 positions together with the four hyphens.
        HexUtil.writeHex(this.mostSignificantBits, bArr, 0, 0, 4);
        bArr[8] = 45;
        HexUtil.writeHex(this.mostSignificantBits, bArr, 9, 4, 6);
        bArr[13] = 45;
        HexUtil.writeHex(this.mostSignificantBits, bArr, 14, 6, 8);
        bArr[18] = 45;
        HexUtil.writeHex(this.leastSignificantBits, bArr, 19, 0, 2);
        bArr[23] = 45;
        HexUtil.writeHex(this.leastSignificantBits, bArr, 24, 2, 8);
        return new String(bArr, Charsets.UTF_8);
    }
}
