// Part of the plain Compose stand-in: LaunchedEffect / DisposableEffect / SideEffect bodies as remember observers.
package runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Runs effect bodies as remember observers in composer slots; launched coroutines use the
 * composition's main-thread scope, cancelled on dispose.
 */
public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key) { block }: a coroutine in the composition's scope, restarted when key changes. */
    public static void launched(e9.e_2 block, Object[] keys, q0.p composer) {
        boolean changed = false;
        for (Object key : keys) changed |= composer.f(key);
        Object current = composer.L();
        if (changed || current == q0.l_2.a) {
            composer.g0(new Launched(composer.composition().scope(), block));
        }
    }

    /** Runs block once the pass is applied (SideEffect). */
    public static void side(Runnable block, q0.p composer) {
        composer.L();
        composer.g0(new RememberObserver() {
            @Override
            public void onRemembered() {
                block.run();
            }

            @Override
            public void onForgotten() {
            }
        });
    }

    static final class Launched implements RememberObserver {
        private final CoroutineScope scope;
        private final e9.e_2 block;
        private Job job;

        Launched(CoroutineScope scope, e9.e_2 block) {
            this.scope = scope;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (job != null) job.cancel(null);
            kotlin.jvm.functions.Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> body =
                    (s, c) -> block.invoke(s, c);
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, body);
        }

        @Override
        public void onForgotten() {
            // Cancels with a plain CancellationException, where Compose passes a
            // LeftCompositionException.
            if (job != null) job.cancel(null);
            job = null;
        }
    }
}
