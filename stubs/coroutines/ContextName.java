// Stand-in for kotlinx.coroutines.CoroutineName under the renamed name: a context holding the real CoroutineName.
package coroutines;

public class ContextName extends u8.h_2.View {
    public ContextName(String name) {
        super(new kotlinx.coroutines.CoroutineName(name));
    }
}
