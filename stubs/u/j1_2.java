// Stand-in for an animation-core callback target with cancel(cause) under the obfuscated name u.j1_2 (used as an onCancellation receiver).
package u;

public interface j1_2 {
    void d(Throwable cause);
}
