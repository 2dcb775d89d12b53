// Stand-in for an R8-merged static helper class under the obfuscated name pa.c_2 — so far ONLY the Compose member (the
// cached Schedule icon b of VpnScreensKt); bundleOf (e) and serial descriptors (d) belong to whoever needs them.
package pa;

public final class c_2 {
    /** cached Filled.Schedule icon */
    public static r1.e_2 b;

    private c_2() {
    }
}
