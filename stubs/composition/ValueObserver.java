// Stand-in for a Compose runtime value observer (onValue): the second observer a merged observer hands each value to,
// after the composition.ValueRecorder.
package composition;

public interface ValueObserver {
    void onValue(Object value);
}
