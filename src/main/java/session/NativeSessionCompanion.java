package session;

/**
 * The (empty) companion object of OpenVpn3NativeSession.
 */
public final class NativeSessionCompanion {
    public NativeSessionCompanion() {
    }
}
