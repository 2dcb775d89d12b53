/*
 * Declares no members; all its state and behavior come from z0_2.
 */
package app.dashboard;

import androidx.lifecycle.z0_2;

public final class AppViewModel extends z0_2 {
}
