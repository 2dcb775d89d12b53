// Stand-in for androidx.compose.ui.Alignment.Companion under the obfuscated name e1.c_2 (only the alignments the code reads).
package e1;

public final class c_2 {
    /** TopCenter */
    public static final f_2 p = new f_2(0f, -1f);
    /** TopEnd */
    public static final f_2 r = new f_2(1f, -1f);
    /** Center */
    public static final f_2 t = new f_2(0f, 0f);
    /** BottomEnd */
    public static final f_2 x = new f_2(1f, 1f);
    /** Top */
    public static final e_2 y = new e_2(-1f);
    /** CenterVertically */
    public static final e_2 z = new e_2(0f);
    /** Start */
    public static final d_2 B = new d_2(-1f);
    /** CenterHorizontally */
    public static final d_2 C = new d_2(0f);

    private c_2() {
    }
}
