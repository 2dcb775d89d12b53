// Stand-in for a Compose runtime observer (recordWriteOf / recordReadOf under one obfuscated name) q0.w_2.
package q0;

public class w_2 {
    /** the observed value */
    public void z(Object value) {
    }
}
