package app.vpn.engine;

/**
 * Outcome of one connect or probe attempt: {@link Connected} or {@link Failed}.
 */
public abstract class ConnectResult {
}
