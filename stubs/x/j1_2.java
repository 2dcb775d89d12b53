// Stand-in for androidx.compose.foundation.gestures.ScrollableNode (a Modifier.Node) under the obfuscated name
// x.j1_2: m0 = coroutineScope.
package x;

public abstract class j1_2 {
    public abstract kotlinx.coroutines.CoroutineScope m0();
}
