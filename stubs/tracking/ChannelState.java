// Stand-in for a Compose runtime value observer (onValue) under the renamed name tracking.ChannelState.
package tracking;

public interface ChannelState {
    void onValue(Object value);
}
