// Stand-in for androidx.compose.ui.text.platform.style.ShaderBrushSpan (p brush, r size state) under the obfuscated name w2.b_2; not reached in this app.
package w2;

public class b_2 {
    public Brush p;
    public app.applier.e1_2 r;

    /** ShaderBrush.createShader(size) */
    public interface Brush {
        Object H(long size);
    }
}
