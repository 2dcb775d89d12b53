// Stand-in for WorkManager's NetworkMeteredController under the obfuscated name u5.d_2.
package u5;

public final class d_2 extends c_2 {
    public d_2(v5.f_2 tracker) {
        super(tracker, 6);
    }

    @Override
    public boolean b(Object value) {
        v5.f_2.State state = (v5.f_2.State) value;
        return !state.connected || !state.metered;
    }
}
