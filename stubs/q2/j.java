// Stand-in for androidx.compose.ui.text.font.FontWeight under the obfuscated name q2.j.
package q2;

public final class j {
    /** Medium */
    public static final j s = new j(500);
    /** SemiBold */
    public static final j t = new j(600);
    /** Bold */
    public static final j u = new j(700);
    /** ExtraBold */
    public static final j v = new j(800);


    public j(int weight) {
    }
}
