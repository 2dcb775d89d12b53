// Stand-in for kotlinx.coroutines.sync.MutexImpl's select-clause owner (CancellableContinuationWithOwner) under the obfuscated name y9.b_2.
package y9;

public class b_2 {
}
