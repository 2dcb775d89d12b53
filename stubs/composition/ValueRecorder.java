// Stand-in for a Compose runtime value recorder (record) under the renamed name composition.ValueRecorder.
package composition;

public interface ValueRecorder {
    void record(Object value);
}
