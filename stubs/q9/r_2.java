// Stand-in for kotlinx.coroutines.DeferredCoroutine (a Deferred job) under the obfuscated name.
package q9;

public interface r_2 extends m1_2, kotlinx.coroutines.Deferred<Object> {
}
