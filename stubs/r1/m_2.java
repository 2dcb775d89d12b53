// Stand-in for an androidx.compose.ui.graphics.vector.PathNode with one value under the obfuscated name r1.m_2
// (only use: the Schedule icon, where the Material path has ReflectiveCurveTo(17.52, 2, 11.99, 2): a source slip).
package r1;

public final class m_2 {
    public final float v;

    public m_2(float v) {
        this.v = v;
    }
}
