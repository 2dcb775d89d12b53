package work.constraints;

import android.content.Context;

import androidx.work.n_2;

import java.util.ArrayList;
import java.util.Collection;

import work.constraints.b_2;
import u5.d_2;
import u5.e_2;

import v5.f_2;
import v5.g_2;
import v5.h_2;

/**
 * Convenience class to track multiple constraints via a single listener.
 */
public final class WorkConstraintsTracker implements u5.b_2 {

    public static final String TAG = n_2.e("WorkConstraintsTracker");
    public final b_2 listener;
    public final u5.c_2[] controllers;
    public final Object lock;

    /**
     * Every controller takes its tracker from a fresh h_2.k(appContext, taskExecutor) call. The
     * last four controllers all share field r.
     */
    public WorkConstraintsTracker(Context context, a6.a_2 taskExecutor, b_2 listener) {
        Context appContext = context.getApplicationContext();
        this.listener = listener;
        controllers = new u5.c_2[]{
                new u5.a_2((v5.a_2) h_2.k(appContext, taskExecutor).p, 0),
                new u5.a_2((v5.b_2) h_2.k(appContext, taskExecutor).q, 1),
                new u5.a_2((g_2) h_2.k(appContext, taskExecutor).s, 4),
                new u5.a_2((f_2) h_2.k(appContext, taskExecutor).r, 2),
                new u5.a_2((f_2) h_2.k(appContext, taskExecutor).r, 3),
                new e_2((f_2) h_2.k(appContext, taskExecutor).r),
                new d_2((f_2) h_2.k(appContext, taskExecutor).r)
        };
        // All three public methods hold this lock, so a check never sees a constraint set that is
        // only half replaced.
        lock = new Object();
    }

    /**
     * Checks to see whether work is constrained.
     *
     * @param workSpecId The id of the work to check.
     * @return {@code true} if the given work is unconstrained.
     */
    public final boolean canRunWork(String workSpecId) {
        synchronized (lock) {
            for (u5.c_2 controller : controllers) {
                // A null current value never counts as constraining, even for tracked ids.
                Object currentValue = controller.b;
                if (currentValue != null && controller.b(currentValue)
                        && controller.a.contains(workSpecId)) {
                    n_2.c().a(TAG,
                            "Work " + workSpecId + " constrained by "
                                    + controller.getClass().getSimpleName());
                    // The first matching controller decides the result, and only its class name is
                    // logged.
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the current Work constraints that are being tracked with {@code workSpecs}.
     *
     * @param workSpecs The work specs to track.
     */
    public final void replaceConstraints(Collection workSpecs) {
        synchronized (lock) {
            // Detach controllers so we don't get network/other state notifications while we
            // change the tracking.
            for (u5.c_2 controller : controllers) {
                // Only attached controllers are reset. Each one gets a null listener together with
                // its cached value b.
                if (controller.d != null) {
                    controller.d = null;
                    controller.d(null, controller.b);
                }
            }
            for (u5.c_2 controller : controllers) {
                // The new specs are installed while no controller has a listener.
                controller.c(workSpecs);
            }
            for (u5.c_2 controller : controllers) {
                // This reattaches only controllers not already pointing here, and hands each its
                // cached value b.
                if (controller.d != this) {
                    controller.d = this;
                    controller.d(this, controller.b);
                }
            }
        }
    }

    /**
     * A controller reports these ids met; only those with every constraint met reach the listener.
     */
    @Override
    public final void onConstraintMet(java.util.List workSpecIds) {
        synchronized (lock) {
            ArrayList unconstrained = new ArrayList();
            for (Object workSpecId : workSpecIds) {
                if (canRunWork((String) workSpecId)) {
                    n_2.c().a(TAG, "Constraints met for " + workSpecId);
                    unconstrained.add(workSpecId);
                }
            }
            if (listener != null) {
                listener.onAllConstraintsMet(unconstrained);
            }
        }
    }

    @Override
    public final void onConstraintNotMet(java.util.List workSpecIds) {
        synchronized (lock) {
            if (listener != null) {
                listener.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * Resets all the constraints tracked by this class so their listeners get detached.
     */
    public final void clearConstraints() {

        synchronized (lock) {
            for (u5.c_2 controller : controllers) {
                ArrayList matchingWorkIds = controller.a;
                // An empty list skips c.b, so repeated clears call it at most once per controller.
                if (!matchingWorkIds.isEmpty()) {
                    matchingWorkIds.clear();
                    controller.c.b(controller);
                }
            }
        }
    }
}
