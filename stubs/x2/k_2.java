// Stand-in for androidx.compose.ui.text.style.TextAlign under the obfuscated name x2.k_2.
package x2;

public final class k_2 {
    public final int value;

    public k_2(int value) {
        this.value = value;
    }
}
