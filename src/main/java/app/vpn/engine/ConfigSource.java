package app.vpn.engine;

/**
 * A singleton of the Koin module (LambdaDispatcher2 kind 24).
 */
public final class ConfigSource {
}
