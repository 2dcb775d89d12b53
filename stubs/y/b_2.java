// Stand-in for androidx.compose.foundation.interaction.DragInteraction.Start under the obfuscated name y.b_2.
package y;

public final class b_2 implements h_2 {
}
