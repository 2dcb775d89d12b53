package session;

/**
 * What a native session reports to: implemented by {@link session.VpnServiceHost},
 * which holds the session's {@link SessionState}.
 */
public interface SessionCallbacks {
}
