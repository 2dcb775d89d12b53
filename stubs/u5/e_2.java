// Stand-in for WorkManager's NetworkNotRoamingController under the obfuscated name u5.e_2.
package u5;

public final class e_2 extends c_2 {
    public e_2(v5.f_2 tracker) {
        super(tracker, 5);
    }

    @Override
    public boolean b(Object value) {
        v5.f_2.State state = (v5.f_2.State) value;
        return !state.connected || !state.notRoaming;
    }
}
