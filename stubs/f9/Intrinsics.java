// Stand-in for kotlin.jvm.internal.Intrinsics under the half-renamed name f9.Intrinsics (same thing as f9.j).
package f9;

public class Intrinsics extends j {
    protected Intrinsics() {
    }
}
