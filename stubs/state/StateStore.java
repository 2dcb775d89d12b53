// Stand-in for androidx.lifecycle.ViewModelStore under the renamed name state.StateStore (the store a holder creates and owns): the real store.
package state;

import androidx.lifecycle.ViewModelStore;

public class StateStore extends ViewModelStore {
}
