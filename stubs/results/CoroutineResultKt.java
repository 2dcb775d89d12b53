// Stand-in for kotlin.ResultKt.throwOnFailure under the renamed name.
package results;

public final class CoroutineResultKt {
    private CoroutineResultKt() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
