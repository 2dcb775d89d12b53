// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (a coroutine's Job) under the obfuscated name.
package v9;

public interface p extends q9.f1_2 {
}
