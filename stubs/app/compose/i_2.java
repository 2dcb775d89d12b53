// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under the obfuscated name app.compose.i_2.
package app.compose;

public interface i_2 {
    /** canBeSaved(value) */
    boolean a(Object value);

    /** consumeRestored(key) */
    Object c(String key);
}
