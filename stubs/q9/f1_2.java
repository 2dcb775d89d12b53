// Stand-in for kotlinx.coroutines.Job under the obfuscated name.
package q9;

public interface f1_2 extends kotlinx.coroutines.Job {
}
