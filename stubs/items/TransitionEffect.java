// Stand-in for a Compose animation LaunchedEffect suspend block over a Transition; the plain stand-in runtime drives no animation, so it completes at once.
package items;

public final class TransitionEffect implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public TransitionEffect(Transition transition, kotlin.coroutines.Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
