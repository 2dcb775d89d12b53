// Stand-in for a Compose internal owning one disposable session handle under the renamed name flow.SessionOwner.
package flow;

public class SessionOwner {
    public session.ActiveSession activeSession;
}
