/*
 * Models an IPv4 or IPv6 prefix as a BigInteger address plus prefix length, flagged as an included
 * or excluded route. Lower and upper bounds are derived by clearing or setting the host bits, and
 * are cached on first use. Containment, ordering, equality and halving all work on those bounds.
 * The formatting methods render the range as text or as an Android IpPrefix.
 */
package vpn.core;

import android.net.IpPrefix;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Locale;

import ip.Ipv4Address;

public final class IpRange implements Comparable<Object>{
    public int prefixLength;
    public BigInteger address;
    public boolean ipv4 = false;
    public boolean include;
    /**
     * Each cache is filled on the first bound call and never recomputed, so address, prefixLength
     * and ipv4 must be set before lowerBound or upperBound is first used.
     */
    public BigInteger lowerBoundCache, upperBoundCache;

    public IpRange(BigInteger address, int prefixLength, boolean include, boolean ipv4) {
        this.address = address;
        this.prefixLength = prefixLength;
        this.include = include;
        this.ipv4 = ipv4;
    }

    public IpRange(Ipv4Address rt, boolean include) {

        this.include = include;
        long l = Ipv4Address.toLong((String) rt.address);
        address = BigInteger.valueOf(l);
        prefixLength = rt.prefixLength;
        this.ipv4 = true;
    }

    /**
     * Prints only the low 32 bits as four octets, so it suits IPv4 ranges; 3232235777 shifts down
     * to 192, 168, 1, 1.
     */
    public String toAddressString() {
        long a = address.longValue();

        long b0 = ((a >> 24) % 256);
        long b1 = ((a >> 16) % 256);
        long b2 = ((a >> 8) % 256);
        long b3 = ((a >> 0) % 256);

        return new StringBuilder().append(b0).append(".").append(b1).append(".").append(b2).append(".").append(b3)
                .toString();
    }

    public int compareTo(Object o) {
        int r = lowerBound().compareTo(((IpRange)o).lowerBound());
        if(r != 0) {
            return r;
        }
        else {
            if(prefixLength > ((IpRange)o).prefixLength) {
                return -1;
            }
            else if(((IpRange)o).prefixLength == prefixLength) {
                return 0;
            }
            else {
                return 1;
            }
        }
    }

    public boolean equals(Object arg0) {
        if(arg0 instanceof IpRange) {
            IpRange o2 = (IpRange) arg0;
            return prefixLength == o2.prefixLength && o2.lowerBound().equals(lowerBound());
        }
        return super.equals(arg0);
    }

    public BigInteger lowerBound() {
        if(lowerBoundCache == null) {
            lowerBoundCache = computeBound(false);
        }
        return lowerBoundCache;

    }

    public BigInteger upperBound() {
        if(upperBoundCache == null) {
            upperBoundCache = computeBound(true);
        }
        return upperBoundCache;

    }

    public BigInteger computeBound(boolean upper) {
        int d = prefixLength;
        int l = ipv4 ? 32 - d : 128 - d;
        BigInteger a = address;
        for (int i=0;i<l;i++) {
            if(upper) {
                a = a.setBit(i);
            }
            else {
                a = a.clearBit(i);
            }
        }
        return a;
    }


    @Override
    public String toString() {
        int l = prefixLength;
        if(ipv4) {
            return String.format(Locale.US, "%s/%d", toAddressString(), l);
        }
        else {
            String a;
            // Builds the text from the lowest 16-bit group upward. Zero groups below the first
            // non-zero one are skipped and stand in as a trailing ':', so 2001:db8::/32 prints as
            // 2001:db8::/32. The loop stops once the remaining value is zero.
            if (address.compareTo(BigInteger.ZERO) == 1) {

                a = null;
                boolean first = true;
                BigInteger b = address;
                while(b.compareTo(BigInteger.ZERO) == 1) {
                    BigInteger rem = b.mod(BigInteger.valueOf(65536));
                    long c = rem.longValue();
                    if(a == null && c==0) {
                        first = false;
                        b = b.shiftRight(16);
                        continue;
                    }
                    if(a == null && !first) {
                        a = ":";
                    }
                    if(first) {
                        a = String.format(Locale.US, "%x", c);
                    }
                    else {
                        a = String.format(Locale.US, "%x:%s", c, a);

                    }
                    first = false;
                    b = b.shiftRight(16);
                }
                if(a == null) {
                    a = "::";
                }
                return String.format(Locale.US,"%s/%d", a, l);

            } else {
                return String.format(Locale.US,"::/%d", l);
            }
        }
    }

    public IpRange[] split() {
        IpRange[] a = new IpRange[2];
        a[0] = new IpRange(lowerBound(), prefixLength+1, include, ipv4);
        a[1] = new IpRange(a[0].upperBound().add(BigInteger.ONE), prefixLength+1, include, ipv4);
        return a;
    }


    public IpPrefix toIpPrefix() throws UnknownHostException {
        int l = prefixLength;
        BigInteger bi = address;
        if(ipv4) {
            byte[] sub = bi.add(BigInteger.valueOf(0x100000000L)).toByteArray();
            byte[] sub2 = Arrays.copyOfRange(sub, 1, 5);
            return new IpPrefix(InetAddress.getByAddress(sub2), l);
        }
        else {
            byte[] sub = bi.add(BigInteger.ONE.shiftLeft(128)).toByteArray();
            byte[] sub2 = Arrays.copyOfRange(sub, 1, 17);
            return new IpPrefix(InetAddress.getByAddress(sub2), l);
        }
    }

    public IpRange() {

    }

    public boolean contains(IpRange other) {
        BigInteger lb = lowerBound();
        BigInteger hb = upperBound();
        BigInteger l2 = other.lowerBound();
        BigInteger h2 = other.upperBound();
        boolean a = !(lb.compareTo(l2)==1);
        boolean b = !(hb.compareTo(h2)==-1);
        return (a && b);

    }
}
