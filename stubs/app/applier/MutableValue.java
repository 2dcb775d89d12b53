// Stand-in for androidx.compose.runtime.MutableState (a writable value holder) under the renamed name.
package app.applier;

public interface MutableValue extends ValueHolder {
    void setValue(Object value);
}
