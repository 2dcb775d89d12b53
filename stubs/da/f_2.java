// Stand-in for a kotlinx.serialization internal holder of a boxed array under the obfuscated name da.f_2; not reached in this app.
package da;

public class f_2 {
    public final Object[] a;

    public f_2(Object[] a) {
        this.a = a;
    }
}
