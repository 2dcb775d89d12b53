// Stand-in for kotlin.jvm.internal.Ref.IntRef under the obfuscated name f9.p (element field p).
package f9;

public final class p implements java.io.Serializable {
    public int p;

    public p() {
    }

    public p(int element) {
        this.p = element;
    }

    @Override
    public String toString() {
        return String.valueOf(p);
    }
}
