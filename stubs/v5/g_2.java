// Stand-in for WorkManager's StorageNotLowTracker (a Boolean ConstraintTracker) under the obfuscated name v5.g_2.
package v5;

public final class g_2 extends c_2 {
    public final boolean initial;

    public g_2(boolean initial) {
        this.initial = initial;
    }

    @Override
    public Object initialState() {
        return initial;
    }
}
