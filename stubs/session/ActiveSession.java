// Stand-in for a disposable handle (kotlinx.coroutines DisposableHandle-like) under the renamed name session.ActiveSession.
package session;

public interface ActiveSession {
    void dispose();
}
