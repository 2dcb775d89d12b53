// Stand-in for one R8-merged exception class under the obfuscated name androidx.fragment.app.f0_2: kotlin NoWhenBranchMatchedException /
// KotlinNothingValueException (no-arg) and androidx.startup StartupException (wrapping a cause). It is the real NoWhenBranchMatchedException.
package androidx.fragment.app;

public class f0_2 extends kotlin.NoWhenBranchMatchedException {
    public f0_2() {
        super();
    }

    public f0_2(Throwable cause) {
        super(cause);
    }
}
