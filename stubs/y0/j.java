// Stand-in for androidx.compose.runtime.internal.RememberEventDispatcher (the RememberManager of an apply pass)
// under the obfuscated name y0.j: h = releasing set, f = node lifecycle callbacks, e = forgetting.
package y0;

public class j {
    /** releasing */
    public r.h0_2 h;
    /** the released node callbacks */
    public final Callbacks f = new Callbacks();
    /** the observers to forget */
    public final java.util.List<app.applier.y1_2> forgetting = new java.util.ArrayList<>();

    /** forgetting(instance) */
    public void e(app.applier.y1_2 instance) {
        forgetting.add(instance);
    }

    /** A list of lifecycle callbacks (b = add). */
    public static final class Callbacks {
        public final java.util.List<Object> items = new java.util.ArrayList<>();

        public void b(Object element) {
            items.add(element);
        }
    }
}
