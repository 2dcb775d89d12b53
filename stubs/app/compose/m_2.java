// Stand-in for androidx.compose.runtime.saveable.Saver under the obfuscated name app.compose.m_2.
package app.compose;

public interface m_2 {
    /** restore(value) */
    Object b(Object value);
}
