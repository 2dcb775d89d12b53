package home;

// The loader's state values; app.dispatch.NoArgLambda (kind 8) sets LOADING.
public enum LoadState {
    IDLE,
    LOADING
}
