package app.service;

/**
 * A singleton of the Koin module (NonCapturingLambda kind 24).
 */
public final class Monitor {
}
