// Stand-in for WorkManager's Boolean/network constraint controllers merged by R8 under the obfuscated name u5.a_2:
// kind 0 BatteryCharging, 1 BatteryNotLow, 4 StorageNotLow, 2 NetworkConnected, 3 NetworkUnmetered.
package u5;

public final class a_2 extends c_2 {
    public a_2(v5.c_2 tracker, int kind) {
        super(tracker, kind);
    }

    @Override
    public boolean b(Object value) {
        switch (kind) {
            case 2: {
                v5.f_2.State state = (v5.f_2.State) value;
                return !state.connected || !state.validated;
            }
            case 3: {
                v5.f_2.State state = (v5.f_2.State) value;
                return !state.connected || state.metered;
            }
            default:
                return !((Boolean) value);
        }
    }
}
