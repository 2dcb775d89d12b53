// Stand-in for kotlinx.coroutines.CancellableContinuation under the obfuscated name.
package q9;

public interface l_2 extends kotlinx.coroutines.CancellableContinuation<Object> {
}
