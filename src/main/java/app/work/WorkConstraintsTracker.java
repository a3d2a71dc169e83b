/*
 * Decides whether a piece of work may run by checking a fixed array of constraint controllers,
 * each fed by one tracker, and passes controller updates to a ConstraintsListener.
 * replaceWorkSpecs gives every controller the new work specs and attaches this object as its
 * callback. resetTrackers empties controllers and detaches them from their trackers. All four
 * methods hold one lock, so a check never runs while this class swaps or clears the work sets.
 */
package app.work;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

import controllers.ConstraintCallback;
import controllers.ConstraintController;
import controllers.NotRoamingNetworkController;
import controllers.TypedConstraintController;
import controllers.UnmeteredNetworkController;

import executors.BackgroundExecutor;

import logging.WorkLogger;

import trackers.BatteryLevelTracker;
import trackers.ChargingStateTracker;
import trackers.NetworkStatusTracker;
import trackers.StorageLevelTracker;
import trackers.ThreadFlag;

public final class WorkConstraintsTracker implements ConstraintCallback {

    public static final String TAG = WorkLogger.tagWithPrefix("WorkConstraintsTracker");

    /**
     * Order is fixed at construction and sets the order in which areAllConstraintsMet checks
     * controllers.
     */
    public final ConstraintController[] controllers;

    /**
     * Guards every read and change of the controllers' work sets and callbacks, and the listener
     * call.
     */
    public final Object lock;

    /**
     * May be null, and then updates from controllers are dropped.
     */
    public final ConstraintsListener listener;

    public WorkConstraintsTracker(Context context, BackgroundExecutor taskExecutor, ConstraintsListener listener) {
        // Only the application context is passed to the trackers, not the caller's context.
        Context appContext = context.getApplicationContext();

        this.listener = listener;
        // Four controllers share the same network tracker. Array order decides which controller is
        // reported first by areAllConstraintsMet.
        this.controllers = new ConstraintController[]{
                new TypedConstraintController((ChargingStateTracker) ThreadFlag.getInstance(appContext, taskExecutor).chargingTracker, 0),
                new TypedConstraintController((BatteryLevelTracker) ThreadFlag.getInstance(appContext, taskExecutor).batteryTracker, 1),
                new TypedConstraintController((StorageLevelTracker) ThreadFlag.getInstance(appContext, taskExecutor).storageTracker, 4),
                new TypedConstraintController((NetworkStatusTracker) ThreadFlag.getInstance(appContext, taskExecutor).networkTracker, 2),
                new TypedConstraintController((NetworkStatusTracker) ThreadFlag.getInstance(appContext, taskExecutor).networkTracker, 3),
                new UnmeteredNetworkController((NetworkStatusTracker) ThreadFlag.getInstance(appContext, taskExecutor).networkTracker),
                new NotRoamingNetworkController((NetworkStatusTracker) ThreadFlag.getInstance(appContext, taskExecutor).networkTracker)
        };

        this.lock = new Object();
    }

    /**
     * Returns true if no controller currently constrains the given work.
     *
     * @param workSpecId the id of the work to check
     * @return true if the work can run
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // Read once, so the null check and isConstrained see the same value.
                Object currentValue = controller.currentValue;
                // A controller with no value yet never blocks work. Otherwise it blocks only ids
                // in its own workSpecIds. Example: if the second controller holds a value that
                // constrains and lists "w1", checking "w1" returns false there and later
                // controllers are not checked.
                if (currentValue != null && controller.isConstrained(currentValue) && controller.workSpecIds.contains(workSpecId)) {
                    WorkLogger.get().log(TAG,
                            "Work " + workSpecId + " constrained by "
                                    + controller.getClass().getSimpleName());
                    return false;
                }
            }
            // Reached when no controller both constrains and lists the id, which includes ids that
            // no controller tracks.
            return true;
        }
    }

    /**
     * Receives updates from controllers attached in replaceWorkSpecs. If a controller calls this
     * on the same thread from inside replaceWorkSpecs, the lock is reentrant, so the call does not
     * block.
     */
    public final void onConstraintsUpdated(ArrayList workSpecIds) {
        synchronized (lock) {
            if (listener != null) {
                listener.onConstraintsChanged(workSpecIds);
            }
        }
    }

    /**
     * Runs three passes in order: detach every attached controller, give each one the new work
     * specs, then attach this as the callback with each controller's current value. Because
     * detaching comes first, each controller gets this callback again only after every controller
     * holds its new set.
     */
    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                // Controllers without a callback are skipped, so updateCallback(null, ...) runs
                // only for those that had one.
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }

            for (ConstraintController controller : controllers) {
                controller.replace(workSpecs);
            }

            for (ConstraintController controller : controllers) {
                // A controller whose callback is already this is not notified again.
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Removes all work from each controller that has any and unregisters it from its tracker.
     * Controllers with empty sets are skipped, so repeated calls do not unregister a controller
     * twice. Callbacks are left as they are.
     */
    public final void resetTrackers() {
        synchronized (lock) {
            for (ConstraintController controller : controllers) {
                ArrayList workSpecIds = controller.workSpecIds;
                if (!workSpecIds.isEmpty()) {
                    workSpecIds.clear();
                    controller.tracker.removeListener(controller);
                }
            }
        }
    }
}
