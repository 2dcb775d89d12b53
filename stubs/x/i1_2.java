// Stand-in for the scrollBy semantics coroutine of androidx.compose.foundation.gestures.ScrollableNode under the
// obfuscated name x.i1_2 (launched by the scroll semantics action; the stand-in nodes do not scroll).
package x;

public final class i1_2 implements e9.e_2 {
    public final float x;
    public final float y;

    public i1_2(j1_2 node, float x, float y, Object completion) {
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
