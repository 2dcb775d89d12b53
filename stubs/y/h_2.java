// Stand-in for androidx.compose.foundation.interaction.Interaction under the obfuscated name y.h_2.
package y;

public interface h_2 {
}
