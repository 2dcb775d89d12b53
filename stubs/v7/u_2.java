// Stand-in for Ktor's ExpectSuccessAttributeKey (io.ktor.client.plugins.HttpCallValidatorKt) under the obfuscated name v7.u_2.
package v7;

import io.ktor.util.AttributeKey;

public final class u_2 {
    public static final AttributeKey<Boolean> c = io.ktor.client.plugins.HttpCallValidatorKt.getExpectSuccessAttributeKey();

    private u_2() {
    }
}
