// Stand-in for a Compose frame-callback lambda (renamed x.d_2, merged Function1 over the frame time); it does no work.
package x;

public final class d_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return kotlin.Unit.INSTANCE;
    }
}
