// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry under the obfuscated name b1.i_2 (a = canBeSaved).
package b1;

public interface i_2 {
    boolean a(Object value);
}
