// Stand-in for kotlinx.serialization internal statics under the obfuscated name ea.a0_2; not reached in this app.
package ea;

public final class a0_2 {
    private a0_2() {
    }

    public static Object d(da.e_2 descriptor, Object original) {
        throw new UnsupportedOperationException("not reached in this app");
    }
}
