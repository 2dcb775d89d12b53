package ip;

import java.util.Locale;

/**
 * An IPv4 address with a prefix length (CIDR), as the TUN callbacks hand them over.
 */
public final class Ipv4Address {
    public Object address;
    public int prefixLength;

    /** kind is always 1 (an IPv4 address given as text). */
    public Ipv4Address(int prefixLength, int kind, String address) {
        this.address = address;
        this.prefixLength = prefixLength;
    }

    /** The dotted address as an unsigned 32-bit number. */
    public static long toLong(String address) {
        String[] parts = address.split("\\.");
        long value = 0;
        for (int i = 0; i < 4; i++) {
            value = (value << 8) | (Long.parseLong(parts[i].trim()) & 0xff);
        }
        return value;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s/%d", address, prefixLength);
    }
}
