// Stand-in for androidx.compose.animation.core.TweenSpec under the obfuscated name u.m1_2 (its duration only; stand-in
// animations run no frames).
package u;

public final class m1_2 implements j {
    public final int a;

    public m1_2(int durationMillis) {
        this.a = durationMillis;
    }
}
