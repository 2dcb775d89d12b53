// Stand-in for a Ktor attribute-key initializer lambda under the obfuscated name n0.x_2 (kind 8: a new concurrent attributes map).
package n0;

public class x_2 implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return io.ktor.util.AttributesJvmKt.Attributes(true);
    }
}
