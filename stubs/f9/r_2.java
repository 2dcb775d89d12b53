// Stand-in for a kotlin.jvm.internal.Ref holder (Ref.ObjectRef, guess) under the obfuscated name f9.r_2 (element field p).
package f9;

public final class r_2 implements java.io.Serializable {
    public Object p;

    @Override
    public String toString() {
        return String.valueOf(p);
    }
}
