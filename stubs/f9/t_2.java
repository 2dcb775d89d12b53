// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the obfuscated name f9.t_2 (element field p).
package f9;

public final class t_2 implements java.io.Serializable {
    public Object p;

    @Override
    public String toString() {
        return String.valueOf(p);
    }
}
