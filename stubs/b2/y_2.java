// Stand-in for the class R8 merged LinearEasing into, under the obfuscated name b2.y_2 (an Easing).
package b2;

public final class y_2 implements u.s_2 {
    @Override
    public float transform(float fraction) {
        return fraction;
    }
}
