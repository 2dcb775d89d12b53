// Stand-in for androidx.compose.runtime.Composer.Companion (its Empty sentinel) under the obfuscated name q0.l_2.
package q0;

public final class l_2 {
    public static final e_2 a = new e_2();

    private l_2() {
    }
}
