// Stand-in for a renamed library suspend block (v4.r_2, merged Function2 over a channel); it returns Unit.
package v4;

public final class r_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public r_2(s9.c_2 channel, Object unused, int kind) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
