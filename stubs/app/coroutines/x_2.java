// Stand-in for androidx.compose.foundation.lazy.LazyListState (the parts its scroll lambda reads) under the obfuscated name app.coroutines.x_2.
// The stand-in has no layout: nothing can scroll, so canScrollForward/Backward are false.
package app.coroutines;

public class x_2 {
    /** scrollToBeConsumed */
    public float h;
    /** the scroll is in progress */
    public boolean d;
    /** hasLookaheadOccurred */
    public boolean b;
    /** the approach (lookahead) layout info, or null */
    public p c;
    /** layoutInfoState (holding a p) */
    public q0.u0_2 f = new runtime.StateImpl(new p());
    /** placementScopeInvalidator */
    public q0.u0_2 v = new runtime.StateImpl(kotlin.Unit.INSTANCE);
    /** remeasurement, or null */
    public Remeasurement k;

    /** canScrollBackward */
    public boolean d() {
        return false;
    }

    /** canScrollForward */
    public boolean c() {
        return false;
    }

    /** applyMeasureResult(result, isLookingAhead, visibleItemsStayedTheSame) */
    public void f(p result, boolean isLookingAhead, boolean visibleItemsStayedTheSame) {
        f.setValue(result);
    }

    /** notifyPrefetchOnScroll(delta, layoutInfo) */
    public void h(float delta, p layoutInfo) {
    }

    /** layoutInfo */
    public p g() {
        return (p) f.getValue();
    }

    /** Remeasurement */
    public interface Remeasurement {
        /** forceRemeasure */
        void l();
    }

    /** scroll-to-item request from a scroll block; the stand-in has no items, so nothing moves. */
    public void i(int index) {
    }
}
