// Stand-in for an R8-merged class under the obfuscated name t4.z_2 — ONLY the Compose members: LazyColumn (a) and the
// cached Autorenew icon (b). The stand-in's LazyColumn is a Column that composes every item the content adds.
package t4;

public final class z_2 {
    /** cached Filled.Autorenew icon */
    public static r1.e_2 b;

    private z_2() {
    }

    /** LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscroll, content) */
    public static void a(e1.o_2 modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscroll,
            e9.c_2 content, q0.p composer, int changed) {
        c0.f_2 scope = new c0.f_2();
        content.d(scope);
        runtime.UiNode node = new runtime.UiNode(runtime.UiNode.LAYOUT);
        node.direction = runtime.UiNode.COLUMN;
        node.applyModifier(modifier);
        composer.startGroup(-1470090924);
        composer.push(node);
        for (Object o : scope.a.b.list) {
            d0.h_2 interval = (d0.h_2) o;
            w7.c_2 item = (w7.c_2) interval.c;
            for (int i = 0; i < interval.b; i++) {
                composer.startGroup(interval.a + i);
                ((y0.d_2) item.e).f(c0.c_2.INSTANCE, interval.a + i, composer, 0);
                composer.p(false);
            }
        }
        composer.pop();
        composer.p(false);
    }

    /** Suspend helper called on a w.h0_2 node; the stand-in has nothing to wait for. */
    public static Object c(w.h0_2 node, Object unused, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
