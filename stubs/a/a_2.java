// Stand-in for an R8-merged static helper class under the obfuscated name a.a_2: Compose's materializeModifier (K),
// kotlin.io readBytes (O), and a cached ImageVector (b, the CardGiftcard icon of VpnScreensKt).
package a;

public final class a_2 {
    /** cached Filled.CardGiftcard icon */
    public static r1.e_2 b;

    private a_2() {
    }

    /** Composer.materializeModifier(modifier): the stand-in has no composed modifiers, so it is the modifier itself */
    public static e1.o_2 K(e1.o_2 modifier, q0.p composer) {
        return modifier;
    }

    /** InputStream.readBytes() */
    public static byte[] O(java.io.InputStream in) {
        return kotlin.io.ByteStreamsKt.readBytes(in);
    }
}
