// Stand-in for Kotlin stdlib top-level functions under the obfuscated name h9.a_2: I = kotlin.ResultKt.throwOnFailure, F = kotlin.math.MathKt.roundToLong(Float).
package h9;

public final class a_2 {
    private a_2() {
    }

    public static void I(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static long F(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }
}
