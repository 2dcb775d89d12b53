// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under the obfuscated name l1.h0_2 (the stand-in never runs layer blocks).
package l1;

public interface h0_2 {
    /** alpha */
    void d(float alpha);

    /** rotationZ */
    void e(float degrees);

    /** translationY */
    void l(float translationY);
}
