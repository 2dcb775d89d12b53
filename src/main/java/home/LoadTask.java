package home;

// The load launched by app.dispatch.NoArgLambda (kind 8). Nothing in the app builds kind 8, so what it loads is
// unknown; it ends the load (loading = false, state back to IDLE) so the throttle can run again.
public final class LoadTask implements e9.e_2 {
    private final HomeViewModel viewModel;

    public LoadTask(HomeViewModel viewModel, Object continuation, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        viewModel.loading = false;
        viewModel.state.j(null, LoadState.IDLE);
        return kotlin.Unit.INSTANCE;
    }
}
