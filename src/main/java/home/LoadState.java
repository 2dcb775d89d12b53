package home;

// The loader's state values; t0_2 (kind 8) sets LOADING.
public enum LoadState {
    IDLE,
    LOADING
}
