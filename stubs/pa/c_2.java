// Stand-in for an R8-merged static helper class under the obfuscated name pa.c_2 — so far ONLY the Compose member (the
// cached Schedule icon b of VpnScreensKt); bundleOf (e) and serial descriptors (d) belong to whoever needs them.
package pa;

public final class c_2 {
    /** cached Filled.Schedule icon */
    public static r1.e_2 b;

    private c_2() {
    }
    /** androidx.core.os.bundleOf(pairs) */
    @SuppressWarnings("unchecked")
    public static android.os.Bundle e(q8.g_2... pairs) {
        kotlin.Pair<String, Object>[] real = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = (kotlin.Pair<String, Object>) (kotlin.Pair<?, ?>) pairs[i].toPair();
        return androidx.core.os.BundleKt.bundleOf(real);
    }

    /** kotlinx.serialization buildSerialDescriptor(name, typeParameters, builder) */
    public static Object d(String serialName, da.d_2[] typeParameters, kotlin.jvm.functions.Function1 builder) {
        throw new UnsupportedOperationException("not reached in this app");
    }
}
