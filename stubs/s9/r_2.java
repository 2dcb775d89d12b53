// Stand-in for kotlinx.coroutines.channels.SendChannel under the obfuscated name s9.r_2 (m = trySend).
package s9;

public interface r_2 {
    Object m(Object element);
}
