// Stand-in for an R8-merged Kotlin lambda class under the obfuscated name n2.u_2. Kind 19 is the
// { "%02x".format(it) } byte formatter that OpenVpnConfigKt.configHash hands to joinToString.
package n2;

public final class u_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 19:
                return String.format("%02x", (Byte) value);
            default:
                throw new IllegalStateException("n2.u_2 kind " + kind);
        }
    }
}
