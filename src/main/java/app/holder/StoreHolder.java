/*
 * Holds one StateStore, created with the holder and never replaced.
 */
package app.holder;

import state.StateStore;

public final class StoreHolder {

    public final StateStore store = new StateStore();
}
