// Stand-in for WorkManager's BatteryNotLowTracker (a Boolean ConstraintTracker) under the obfuscated name v5.b_2.
package v5;

public final class b_2 extends c_2 {
    public final boolean initial;

    public b_2(boolean initial) {
        this.initial = initial;
    }

    @Override
    public Object initialState() {
        return initial;
    }
}
