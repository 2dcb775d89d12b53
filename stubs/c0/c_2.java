// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under the obfuscated name c0.c_2.
package c0;

public interface c_2 {
    c_2 INSTANCE = new c_2() {
    };
}
