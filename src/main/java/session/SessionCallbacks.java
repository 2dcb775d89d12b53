package session;

/**
 * What a native session reports to: implemented by {@link app.webview.support.VpnServiceHost},
 * which holds the session's {@link SessionState}.
 */
public interface SessionCallbacks {
}
