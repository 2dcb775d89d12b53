// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal under the obfuscated name a0.g_2.
package a0;

public interface g_2 {
}
