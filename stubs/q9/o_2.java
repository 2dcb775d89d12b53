// Stand-in for kotlinx.coroutines.ChildHandle under the obfuscated name.
package q9;

public interface o_2 extends kotlinx.coroutines.ChildHandle {
}
