// Stand-in for kotlinx.coroutines.sync.Mutex under the obfuscated name.
package y9;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
