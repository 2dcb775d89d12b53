// Part of the plain Compose stand-in: one composition (the Recomposer's part). It runs the root content,
// runs it again on the main looper after any state write, and hands each new node tree to its host.
package runtime;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class Composition {
    private static final Set<Composition> active = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private final app.applier.p composer = new app.applier.p(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    private final Consumer<UiNode> onApplied;
    private Object content;
    private boolean scheduled;
    private boolean composing;
    private boolean again;
    private boolean disposed;
    private UiNode tree;

    public Composition(Consumer<UiNode> onApplied) {
        this.onApplied = onApplied;
        active.add(this);
    }

    public app.applier.p composer() {
        return composer;
    }

    /** The scope effects of this composition run in (main thread, cancelled on dispose). */
    public CoroutineScope scope() {
        return scope;
    }

    public UiNode tree() {
        return tree;
    }

    /** content: a composable (composer, changed) function: ComposableContent, y0.d_2 or e9.e_2. */
    public void setContent(Object content) {
        this.content = content;
        recomposeNow();
    }

    /** Any state write lands here: every live composition runs again on the main looper. */
    public static void invalidateAll() {
        List<Composition> all;
        synchronized (active) {
            all = new ArrayList<>(active);
        }
        for (Composition c : all) c.invalidate();
    }

    public void invalidate() {
        if (disposed) return;
        // A write during a pass (on the main thread) runs the content again after it; one from another thread posts.
        if (composing && Looper.myLooper() == Looper.getMainLooper()) {
            again = true;
            return;
        }
        synchronized (this) {
            if (scheduled) return;
            scheduled = true;
        }
        handler.post(this::recomposeNow);
    }

    /** Runs the content once (on the main thread) and hands the tree over. */
    public void recomposeNow() {
        synchronized (this) {
            scheduled = false;
        }
        if (disposed || content == null) return;
        if (Looper.myLooper() != Looper.getMainLooper()) {
            invalidate();
            return;
        }
        composing = true;
        try {
            composer.beginPass();
            invokeContent(content, composer);
            tree = composer.endPass();
        } finally {
            composing = false;
        }
        onApplied.accept(tree);
        if (again) {
            again = false;
            invalidate();
        }
    }

    static void invokeContent(Object content, q0.p composer) {
        if (content instanceof composition.ComposableContent) {
            ((composition.ComposableContent) content).invoke(composer, 0);
        } else if (content instanceof e9.e_2) {
            ((e9.e_2) content).invoke(composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2<Object, Object, ?>) content).invoke(composer, 0);
        } else {
            throw new IllegalArgumentException("not a composable: " + content);
        }
    }

    public void dispose() {
        disposed = true;
        active.remove(this);
        composer.disposeAll();
        CoroutineScopeKt.cancel(scope, null);
    }
}
