// Stand-in for WorkManager's ConstraintController<T> under the obfuscated name u5.c_2: a = matching work-spec ids,
// b = current tracker value, c = tracker, d = callback; b(value) = isConstrained, c(specs) = replace, d = updateCallback.
// Work specs are given as Spec (id + the constraint kinds they require: 0 charging, 1 battery not low, 2 connected,
// 3 unmetered, 4 storage not low, 5 not roaming, 6 metered).
package u5;

import java.util.ArrayList;

public abstract class c_2 {
    public final ArrayList a = new ArrayList();
    public Object b;
    public final v5.c_2 c;
    public b_2 d;
    public final int kind;

    public interface Spec {
        String id();

        boolean requires(int constraintKind);
    }

    protected c_2(v5.c_2 tracker, int kind) {
        this.c = tracker;
        this.kind = kind;
    }

    public abstract boolean b(Object value);

    public final void c(java.util.Collection workSpecs) {
        a.clear();
        for (Object spec : workSpecs) {
            if (((Spec) spec).requires(kind)) {
                a.add(((Spec) spec).id());
            }
        }
        if (a.isEmpty()) {
            c.b(this);
        } else {
            c.a(this);
        }
        d(d, b);
    }

    public final void d(b_2 callback, Object value) {
        if (a.isEmpty() || callback == null) {
            return;
        }
        if (value == null || b(value)) {
            callback.onConstraintNotMet(a);
        } else {
            callback.onConstraintMet(a);
        }
    }

    public final void onConstraintChanged(Object newValue) {
        b = newValue;
        d(d, b);
    }
}
