// Stand-in for WorkManager's BatteryChargingTracker (a Boolean ConstraintTracker) under the obfuscated name v5.a_2.
package v5;

public final class a_2 extends c_2 {
    public final boolean initial;

    public a_2(boolean initial) {
        this.initial = initial;
    }

    @Override
    public Object initialState() {
        return initial;
    }
}
