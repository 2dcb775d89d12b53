// Stand-in for kotlinx.coroutines.CoroutineName under the obfuscated name.
package q9;

public class a0_2 extends coroutines.ContextName {
    public a0_2(String name) {
        super(name);
    }
}
