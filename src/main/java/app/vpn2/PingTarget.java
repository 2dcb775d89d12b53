package app.vpn2;

/**
 * A singleton of the Koin module (NonCapturingLambda kind 24).
 */
public final class PingTarget {
}
