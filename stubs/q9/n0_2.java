// Stand-in for kotlinx.coroutines.Dispatchers under the obfuscated name (a = Default).
package q9;

public final class n0_2 {
    public static final x9.e_2 a = dispatch.SharedScheduler.INSTANCE;

    private n0_2() {
    }
}
