// Stand-in for androidx.compose.runtime.saveable.Saver under the obfuscated name b1.m_2 (e = save(scope, value)).
package b1;

public interface m_2 {
    Object e(Object scope, Object value);
}
