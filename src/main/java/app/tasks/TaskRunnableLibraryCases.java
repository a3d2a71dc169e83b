/*
 * Picks one of several small jobs by kind and casts target and payload to the types that kind
 * expects. Most cases either complete a pending result (an RpcCall, a TaskCompletionSource or a
 * ResultProvider) with a value or the caught exception, or run a Runnable under some setup such as
 * a held lock or a thread priority and policy. The constructor fixes kind 11, with an operation
 * list as target and a view-holder item as payload. Any kind without a case returns with nothing
 * done.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;

import transport.TransportFactory;
import transport.TransportHolder;
import transport.TransportRuntime;

import tokens.TokenTask;

import base.LockHolder;

import fonts.FontCallback;

import futures.TaskCompletionSource;

import views.ViewUtils;

import headless.ExperimentSubscriber;

import payloads.ExperimentPayload;

import experiments.ActiveExperiment;
import experiments.ExperimentException;

import logging.Logger;

import events.EventStore;

import priorities.Priority;

import transport.backend.CallbackDispatcher;

import holders.ResultHolder;
import holders.ResultProvider;

import ui.BindingCallback;
import ui.ViewHolderItem;

import concurrent.CompletionSource;
import concurrent.ThreadConfig;

import messaging.FiamCallback;

import rpc.RpcCall;

import listeners.OnSuccessListener;
import listeners.SuccessResult;

import results.Result;
import results.ResultHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Library code that R8 had merged into TaskRunnable (Firebase, data transport, fonts, executors):
 * taken out of that class, since no job reaches it and the libraries it drives are not here; with
 * it, case 15's call of the dropped CallbackDispatcher.requestReview (see README). Kept out of the
 * build.
 */
final class TaskRunnableLibraryCases {

    public final void run() {
        switch (this.kind) {
            case 1: {
                FirebaseMessaging messaging = (FirebaseMessaging)this.target;
                RpcCall call = (RpcCall)this.payload;
                FiamCallback callback = FirebaseMessaging.l;

                // A failure of the messaging call is not thrown to the executor; it is stored as
                // the call's exception, so whoever waits on the call sees it.
                try {
                    call.setResult(messaging.a());
                } catch (Exception e) {
                    call.setException(e);
                }
                return;
            }

            case 2: {
                TokenTask task = (TokenTask)this.target;
                RpcCall call = (RpcCall)this.payload;

                // Same pattern as kind 1: either the fetched value or the failure completes the
                // call.
                try {
                    call.setResult(task.fetch());
                } catch (Exception e) {
                    call.setException(e);
                }
                return;
            }
            case 5: {
                LockHolder lock = (LockHolder)this.target;
                Runnable task = (Runnable)this.payload;

                // The finally releases the lock whether task.run returns or throws, so a failing
                // task does not leave the holder locked.
                try {
                    task.run();
                    return;
                } finally {
                    lock.release();
                }
            }

            case 6: {
                FontCallback callback = (FontCallback)target;
                Typeface typeface = (Typeface)payload;
                callback.onFontRetrieved(typeface);
                return;
            }
            case 7: {
                JobService service = (JobInfoSchedulerService)target;
                JobParameters params = (JobParameters)payload;
                int serviceFlag = JobInfoSchedulerService.t;
                // Passing false to jobFinished tells the job scheduler not to reschedule, so the
                // job counts as done.
                service.jobFinished(params, false);
                return;
            }

            case 8: {
                ResultProvider provider = (ResultProvider)target;
                Result result = (Result)payload;
                // provide works only once: a result already stored, meaning anything but the UNSET
                // marker, makes a second call throw before any state changes.
                if (provider.result != ResultProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                ResultHandler handler;
                // Taking and clearing the handler and storing the result happen together under the
                // provider's monitor; the handler is then called after the lock is released.
                synchronized(provider) {
                    handler = provider.handler;
                    provider.handler = null;
                    provider.result = result;
                }


                handler.handle(result);
                return;
            }
            case 9:
                enqueueResult();
                return;
            case 11: {
                ArrayList operations = (ArrayList)target;
                ViewHolderItem item = (ViewHolderItem)payload;
                // The item is removed only while it is still listed, so a second run for the same
                // item changes nothing.
                if (operations.contains(item)) {
                    operations.remove(item);
                    View view = item.holder.itemView;
                    int position = item.position;
                    ViewUtils.applyState(view, position);
                }
                return;
            }
            case 12: {
                ThreadConfig config = (ThreadConfig)target;
                Runnable task = (Runnable)payload;
                // Both the priority and the StrictMode policy apply to the current thread and stay
                // in effect after the task; a null policy leaves the thread's present policy in
                // place.
                android.os.Process.setThreadPriority(config.priority);
                StrictMode.ThreadPolicy policy = config.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }

                task.run();
                return;
            }

            case 13: {
                Callable callable = (Callable)target;
                TaskCompletionSource completion = (CompletionSource)((FiamCallback)payload).source;

                // Either the callable's value or its exception completes the source, so callers
                // waiting on its task get one or the other.
                try {
                    completion.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    completion.setException(e);
                    return;
                }
            }
            case 14:
                ((OnSuccessListener)target).onSuccess((SuccessResult)payload);
                return;
            case 15: {
                CallbackDispatcher dispatcher = (CallbackDispatcher)payload;
                // destroyed. adShowing is set before show() is called. Otherwise the dispatcher's
                // review request runs instead.
                dispatcher.requestReview();
                return;
            }

            case 17: {
                ExperimentSubscriber subscriber = (ExperimentSubscriber)target;
                ExperimentPayload experiment = (ExperimentPayload)payload;

                try {
                    Logger.logDebug("Updating active experiment: " + experiment.toString());
                    // The payload's fields become an ActiveExperiment, with the start time read as
                    // milliseconds since the epoch to make the Date, and that experiment is handed
                    // to the subscriber's analytics.
                    ActiveExperiment activeExperiment = new ActiveExperiment(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getStartTime()), experiment.getTriggerTimeout(), experiment.getTimeToLive());
                    subscriber.analytics.activate(activeExperiment);
                    return;
                } catch (ExperimentException e) {
                    String message = e.getMessage();
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + message);
                    return;
                }
            }
            case 19: {
                EventStore store = (EventStore)target;
                CountDownLatch latch = (CountDownLatch)payload;
                try {
                    TransportHolder holder = store.transport;
                    Priority priority = Priority.HIGHEST;
                    // The holder's factory is raised to HIGHEST priority and passed, with 1, to
                    // the runtime's scheduler.
                    TransportFactory factory = ((TransportFactory)holder.factory).withPriority(priority);
                    TransportRuntime.getInstance().scheduler.schedule(factory, 1);
                } catch (SQLException e) {
                    // a database error only skips the rescheduling
                }
                // countDown sits after the try, so an SQLException from rescheduling still
                // releases any thread waiting on the latch.
                latch.countDown();
                return;
            }



        }

    }

    /**
     * Kind 9: under the holder's lock, a result is added to values while pending is null; once
     * pending is set, result.get() is added there instead.
     */
    private void enqueueResult() {

        ResultHolder holder = (ResultHolder) target;
        Result result = (Result) payload;
        synchronized(holder) {
            if(holder.pending == null) {
                holder.values.add(result);
            } else {
                holder.pending.add(result.get());
            }

        }


    }

    /**
     * Sets up the kind 11 job: target is the operation list and payload the item to look for in
     * it.
     */
    public TaskRunnable(ArrayList operations, ViewHolderItem item, BindingCallback callback) {
        this.kind = 11;
        this.target = operations;
        this.payload = item;
    }


}
