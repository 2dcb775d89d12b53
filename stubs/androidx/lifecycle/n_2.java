// Stand-in for androidx.lifecycle.Lifecycle.Event under the obfuscated name androidx.lifecycle.n_2: holds the real enum value; a() is getTargetState().
package androidx.lifecycle;

public final class n_2 {
    public final Lifecycle.Event event;

    public n_2(Lifecycle.Event event) {
        this.event = event;
    }

    public o_2 a() {
        return new o_2(event.getTargetState());
    }

    @Override
    public String toString() {
        return event.toString();
    }
}
