// Stand-in for kotlin.jvm.internal.Intrinsics under the renamed name used by the decompiled code (same thing as util.Preconditions).
package util;

public class Intrinsics extends Preconditions {
    protected Intrinsics() {
    }
}
