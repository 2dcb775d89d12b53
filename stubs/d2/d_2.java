// Stand-in for the ComposeUiNode reconcile block (node -> Unit, e.g. ApplyOnDeactivatedNodeAssertion) under the obfuscated name d2.d_2.
package d2;

public final class d_2 implements e9.c_2 {
    d_2() {
    }

    @Override
    public Object d(Object node) {
        return q8.w_2.a;
    }
}
