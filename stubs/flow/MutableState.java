// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (update = compareAndSet) under the renamed name (same thing as t9.p0_2).
package flow;

public class MutableState extends t9.p0_2 {
    public MutableState(Object initialValue) {
        super(initialValue);
    }

    public final boolean update(Object expect, Object update) {
        return j(expect, update);
    }
}
