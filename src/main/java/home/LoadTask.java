package home;

// The load launched by app.dispatch.NoArgLambda (kind 8). Nothing in the app builds kind 8, so what it loads is
// unknown; it ends the load (loading = false, state back to IDLE) so the throttle can run again.
public final class LoadTask implements e9.e_2 {
    private final ThrottledLoader loader;

    public LoadTask(ThrottledLoader loader, Object continuation, int kind) {
        this.loader = loader;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        loader.loading = false;
        loader.state.j(null, LoadState.IDLE);
        return kotlin.Unit.INSTANCE;
    }
}
