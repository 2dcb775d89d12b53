// Stand-in for a composable content function (@Composable () -> Unit, i.e. (Composer, Int) -> Unit) under the readable name used by MainActivity.
package composition;

public interface ComposableContent {
    Object invoke(Object composer, Object changed);
}
