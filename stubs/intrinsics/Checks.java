// Stand-in for kotlin.jvm.internal.Intrinsics (checkNotNullParameter) under the renamed name used by the decompiled code (same thing as util.Preconditions).
package intrinsics;

public class Checks extends util.Preconditions {
    protected Checks() {
    }
}
