// Stand-in for an R8-merged selection holder (p function, q argument) under the obfuscated name v4.s_2; not reached in this app.
package v4;

public class s_2 {
    public Fn p;
    public Object q;

    public interface Fn {
        Object i(Object value);
    }
}
