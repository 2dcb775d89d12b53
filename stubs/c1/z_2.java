// Stand-in for SnapshotStateObserver.ObservedScopeMap (g = invalidated scopes, a = onChanged) under the obfuscated name c1.z_2.
package c1;

public class z_2 {
    public e9.c_2 a;
    public final r.h0_2 g = new r.h0_2();
}
