/*
 * Lifecycle of a background task: idle, running, then done or failed.
 */
package app.dashboard;

public enum TaskStatus {
    IDLE,
    RUNNING,
    DONE,
    FAILED
}
