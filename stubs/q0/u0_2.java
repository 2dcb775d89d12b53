// Stand-in for androidx.compose.runtime.MutableState under the obfuscated name q0.u0_2.
package q0;

public interface u0_2 extends app.applier.q2_2 {
    void setValue(Object value);
}
