package home;

// The throttled loader's state, as app.dispatch.NoArgLambda (kind 8) reads and sets it: one load at a time, not
// before nextLoadTime (elapsedRealtime). Nothing in the app builds kind 8.
public class ThrottledLoader {
    public boolean enabled;
    public boolean loading;
    public Object loadedItem;
    public long nextLoadTime;
    public final t9.p0_2 state = new t9.p0_2(LoadState.IDLE);
    public q9.b0_2 scope;
}
