// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the obfuscated name k2.w_2.
package k2;

public interface w_2 {
    /** set(key, value) */
    void a(Object key, Object value);
}
