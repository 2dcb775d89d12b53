// Stand-in for androidx.lifecycle.LifecycleOwner under the obfuscated name androidx.lifecycle.u_2.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
}
