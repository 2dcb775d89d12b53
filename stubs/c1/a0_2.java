// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver (its lock and current scope map) under the obfuscated name c1.a0_2.
package c1;

public class a0_2 {
    /** observedScopeMapsLock */
    public final Object g = new Object();
    /** currentMap */
    public ScopeMap i;

    /** ObservedScopeMap */
    public static class ScopeMap {
        /** currentScope */
        public Object b;
        /** currentToken */
        public int d;
        /** currentScopeReads */
        public androidx.collection.MutableObjectIntMap<Object> c;
        /** scopeToValues */
        public final r.h0_2 f = new r.h0_2();

        /** recordRead(value, token, scope, recordedValues) */
        public void b(Object value, int token, Object scope, androidx.collection.MutableObjectIntMap<Object> recordedValues) {
            recordedValues.set(value, token);
        }
    }

    /** pendingChanges: null, a Set or a List of Sets */
    public final java.util.concurrent.atomic.AtomicReference<Object> b = new java.util.concurrent.atomic.AtomicReference<>();
    /** onChangedExecutor */
    public e9.c_2 a;

    /** drainChanges(): whether any observed scope was invalidated; the stand-in observer tracks no scopes. */
    public boolean a() {
        return false;
    }
    /** sendingNotifications */
    public boolean c;
    /** observedScopeMaps: the stand-in tracks none */
    public final s0.e_2 f = new s0.e_2();
}
