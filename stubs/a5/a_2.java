// Stand-in for an R8-merged Function0 class under the obfuscated name a5.a_2: kind 8 = the key factory of
// androidx.activity.compose.rememberLauncherForActivityResult (a random UUID string).
package a5;

import java.util.UUID;

public final class a_2 implements e9.a_2 {
    private final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return UUID.randomUUID().toString();
    }
}
