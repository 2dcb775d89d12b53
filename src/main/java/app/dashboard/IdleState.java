/*
 * Stateless singleton marking an idle state: every IdleState equals every other, prints as Idle
 * and hashes to one fixed value.
 */
package app.dashboard;

public final class IdleState {
    public static final IdleState INSTANCE = new IdleState();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdleState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 942925912;
    }

    public final String toString() {
        return "Idle";
    }
}
