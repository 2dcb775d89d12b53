/*
 * Stages of a connection start-up; StateCollector resets the stage to IDLE.
 */
package app.dashboard;

public enum StartupStage {
    IDLE,
    CHECKING_NETWORK,
    FETCHING_CONFIGS,
    STARTING_VPN,
    ERROR
}
