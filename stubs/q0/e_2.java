// Stand-in for the type of androidx.compose.runtime.Composer.Companion.Empty under the obfuscated name q0.e_2.
package q0;

public final class e_2 {
    e_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
