// Stand-in for kotlin.Unit under the obfuscated name q8.w_2: a is the real kotlin.Unit.INSTANCE.
package q8;

public final class w_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private w_2() {
    }
}
