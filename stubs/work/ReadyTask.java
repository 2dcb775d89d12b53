// Stand-in for a Compose animation LaunchedEffect suspend block over a Transition under the renamed name work.ReadyTask; the plain stand-in runtime drives no animation, so it completes at once.
package work;

public final class ReadyTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public ReadyTask(items.ReadyFlag flag, kotlin.coroutines.Continuation<?> completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
