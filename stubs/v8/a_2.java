// Stand-in for kotlin.coroutines.intrinsics (renamed v8.a_2): the COROUTINE_SUSPENDED marker, taken from the real library.
package v8;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
