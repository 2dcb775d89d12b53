// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual) under the renamed name used by the decompiled code (same thing as util.Preconditions).
package checks;

public class Equality extends util.Preconditions {
    protected Equality() {
    }
}
