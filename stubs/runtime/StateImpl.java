// Part of the plain Compose stand-in: the object behind mutableStateOf; a write of a new value recomposes.
package runtime;

import java.util.Objects;

public final class StateImpl implements app.applier.u0_2 {
    private volatile Object value;

    public StateImpl(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (Objects.equals(value, newValue)) return;
        value = newValue;
        Composition.invalidateAll();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
