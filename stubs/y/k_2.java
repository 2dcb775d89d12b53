// Stand-in for androidx.compose.foundation.interaction.PressInteraction.Press (pressPosition, a packed Offset) under the obfuscated name y.k_2.
package y;

public final class k_2 implements h_2 {
    public final long a;

    public k_2(long pressPosition) {
        this.a = pressPosition;
    }
}
