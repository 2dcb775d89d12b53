package app.vpn.engine;

/**
 * A singleton of the Koin module (NonCapturingLambda kind 24).
 */
public final class ConfigSource {
}
