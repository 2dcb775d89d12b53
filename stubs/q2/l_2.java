// Stand-in for androidx.compose.ui.text.font.FontFamily under the obfuscated name q2.l_2.
package q2;

public class l_2 {
    public final String name;

    public l_2(String name) {
        this.name = name;
    }
}
