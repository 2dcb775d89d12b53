// Stand-in for Tink's com.google.crypto.tink.internal.PrimitiveFactory under the obfuscated name d7.a_2 (the primitive
// class a key manager makes, and the R8 class id of its factory body).
package d7;

public final class a_2 {
    public final int kind;

    public a_2(Class<?> primitiveClass, int kind) {
        this.kind = kind;
    }
}
