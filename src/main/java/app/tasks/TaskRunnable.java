package app.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.pm.ApplicationInfo;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import model.AppGroup;

import com.google.ads.mediation.d_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import transport.TransportFactory;
import transport.TransportHolder;
import transport.TransportRuntime;

import tokens.TokenTask;

import loading.LoadingController;

import base.ActivityHost;
import base.LockHolder;

import compat.ContextCompat;

import fonts.FontCallback;

import futures.TaskCompletionSource;

import views.ViewUtils;

import appopen.AppOpenAd;

import app.ads.AdManager;
import app.ads.AppOpenAdObserver;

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

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager.AppManagerActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.imageCompress.CompressImageActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.AnimatedExpandableListView;

import app.adapter2.FileListAdapter;

import app.ui.binding.SearchListBaseBinding;

import fragments.DialogOwnerFragment;
import app.filebrowser.DocumentFragment;
import app.filebrowser.ImageFolderFragment;
import app.filebrowser.ImageFragment;

import results.Result;
import results.ResultHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind},
 * on the given target and payload.
 */
public final class TaskRunnable implements Runnable {

    public  final int kind;
    public 	 final  Object target;
    public final  Object payload;
    public TaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {




        // Any kind outside 0 to 21 falls through to the default branch, so target and payload must
        // then be a DialogOwnerFragment and a Dialog. Each case casts target and payload to its
        // own types, and a mismatch throws ClassCastException when run, not when constructed.
        switch (this.kind) {
            case 0: {
                AppManagerActivity activity = (AppManagerActivity)this.target;
                List apps = (List)this.payload;
                ArrayList groups = activity.groups;
                if (apps.size() != 0) {
                    AppGroup userGroup = new AppGroup();
                    userGroup.name = activity.getString(R.string.user_app);
                    userGroup.type = 0;
                    ArrayList userApps = new ArrayList();
                    int userCount = 0;
                    Iterator iterator = apps.iterator();

                    Object item;
                    while(iterator.hasNext()) {
                        item = iterator.next();
                        ApplicationInfo info = (ApplicationInfo)item;
                        // 129 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                        if ((info.flags & 129) == 0) {
                            String packageName = info.packageName;
                            String ownPackage = activity.getPackageName();
                            // Only user apps leave out this app's own package. The system loop has
                            // no such check, so the displayed total is user plus system apps,
                            // minus this app when it is a user app. For example, with 10 apps of
                            // which 3 are system and one is this app, the counts are 6 user and 3
                            // system, and 9 is shown.
                            if (!packageName.equals(ownPackage)) {
                                ++userCount;
                                userApps.add(item);
                            }
                        }
                    }

                    userGroup.apps = userApps;
                    userGroup.count = userCount;
                    groups.add(userGroup);
                    AppGroup systemGroup = new AppGroup();
                    systemGroup.name = activity.getString(R.string.system_app);
                    systemGroup.type = 1;
                    ArrayList systemApps = new ArrayList();
                    int systemCount = 0;
                    iterator = apps.iterator();

                    while(iterator.hasNext()) {
                        item = iterator.next();
                        ApplicationInfo info = (ApplicationInfo)item;
                        // This is the complement of the user-app test, so every non-system app is
                        // excluded here and no app lands in both groups.
                        if ((info.flags & 129) != 0) {
                            ++systemCount;
                            systemApps.add(item);
                        }
                    }

                    systemGroup.apps = systemApps;
                    systemGroup.count = systemCount;
                    groups.add(systemGroup);
                    ((TextView)activity.binding.countView).setText(String.valueOf(systemCount + userCount));
                    activity.adapter.notifyDataSetChanged();
                    // This toggles group 0: a second run with group 0 already open collapses it.
                    if (((AnimatedExpandableListView)activity.binding.listView).isGroupExpanded(0)) {
                        ((AnimatedExpandableListView)activity.binding.listView).collapseGroupWithAnimation(0);
                    } else {
                        ((AnimatedExpandableListView)activity.binding.listView).expandGroupWithAnimation(0);
                    }
                }
                ((GoogleProgressBar)activity.binding.progressBar).setVisibility(View.GONE);
                return;
            }
            case 1: {
                FirebaseMessaging messaging = (FirebaseMessaging)this.target;
                RpcCall call = (RpcCall)this.payload;
                FiamCallback callback = FirebaseMessaging.l;

                // Any Exception from the fetch is delivered to the call instead of being thrown.
                // An Error still propagates.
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

                try {
                    call.setResult(task.fetch());
                } catch (Exception e) {
                    call.setException(e);
                }
                return;
            }
            case 3: {
                CompressImageActivity activity = (CompressImageActivity)this.target;
                String message = (String)this.payload;
                activity.errorText.setText(message);
                activity.errorText.setTextColor(ContextCompat.getColor(activity, R.color.color_f4695f));
                return;
            }
            case 4: {
                CompressImageActivity activity = (CompressImageActivity)this.target;
                LoadingController dialog = (LoadingController)this.payload;
                int flag = CompressImageActivity.DEFAULT_FLAG;
                String message = activity.getString(R.string.error_compress);
                // Posted through runOnUiThread because case 3 updates views. If this is already
                // the UI thread, it runs immediately.
                activity.runOnUiThread(new TaskRunnable(3, activity, message));
                dialog.setLoading(false, false);
                return;
            }

            case 5: {
                LockHolder lock = (LockHolder)this.target;
                Runnable task = (Runnable)this.payload;

                // The finally block releases the lock even if the task throws. The exception still
                // propagates to the caller.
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
                // false tells JobScheduler not to reschedule this job.
                service.jobFinished(params, false);
                return;
            }

            case 8: {
                ResultProvider provider = (ResultProvider)target;
                Result result = (Result)payload;
                if (provider.result != ResultProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }

                ResultHandler handler;
                // The handler is read and cleared, and the result stored, in one locked step. The
                // handler then runs outside the lock, so its callback never holds the provider's
                // monitor.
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
            case 10: {
                RamActivity activity = (RamActivity)target;
                ArrayList processes = (ArrayList)payload;
                activity.adapter.setData(processes);
                ((TextView)activity.binding.countView).setText(String.valueOf(processes.size()));
                ((GoogleProgressBar)activity.binding.progressBar).setVisibility(View.GONE);
                return;
            }
            case 11: {
                ArrayList operations = (ArrayList)target;
                ViewHolderItem item = (ViewHolderItem)payload;
                // The check makes this a no-op once the item is removed, so a repeated or late run
                // does not apply the state twice.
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
                // Both settings apply to the thread running this runnable and stay in effect after
                // the task returns. A null policy keeps the thread's current StrictMode policy.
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

                // Exactly one of setResult or setException is called per run.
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
                Activity activity = (Activity)target;
                CallbackDispatcher dispatcher = (CallbackDispatcher)payload;
                // The ad is shown only if one is loaded and the activity is neither finishing nor
                // destroyed. adShowing is set before show() is called. Otherwise the dispatcher's
                // review request runs instead.
                if (AdManager.appOpenAd != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    AdManager.adShowing = true;
                    AdManager.appOpenAd.show(activity);
                    return;
                }

                dispatcher.requestReview();
                return;
            }


            case 16: {
                AppOpenAdObserver observer = (AppOpenAdObserver)target;
                Activity activity = (Activity)payload;
                Log.d("appOpenAdMgr", "postDelayed()");
                AppOpenAd ad = observer.appOpenAd;
                // With no ad loaded, the showing flag is cleared and a new load starts, so a later
                // attempt can show it.
                if (ad != null) {
                    ad.setFullScreenContentCallback(new d_2(observer, activity));
                    observer.appOpenAd.show(activity);
                    return;
                }

                observer.isShowing = false;
                observer.loadAd();
                return;
            }

            case 17: {
                ExperimentSubscriber subscriber = (ExperimentSubscriber)target;
                ExperimentPayload experiment = (ExperimentPayload)payload;

                try {
                    Logger.logDebug("Updating active experiment: " + experiment.toString());
                    // The start time is passed to Date(long), which takes milliseconds since the
                    // epoch.
                    ActiveExperiment activeExperiment = new ActiveExperiment(experiment.getExperimentId(), experiment.getVariantId(), experiment.getTriggerEvent(), new Date(experiment.getStartTime()), experiment.getTriggerTimeout(), experiment.getTimeToLive());
                    subscriber.analytics.activate(activeExperiment);
                    return;
                } catch (ExperimentException e) {
                    String message = e.getMessage();
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n" + message);
                    return;
                }
            }
            case 18: {
                ArrayList items = (ArrayList)target;
                LinearLayout emptyView = (LinearLayout)payload;
                // The empty view is visible exactly when the list has no items.
                if (items.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }

            case 19: {
                EventStore store = (EventStore)target;
                CountDownLatch latch = (CountDownLatch)payload;
                try {
                    TransportHolder holder = store.transport;
                    Priority priority = Priority.HIGHEST;
                    TransportFactory factory = ((TransportFactory)holder.factory).withPriority(priority);
                    TransportRuntime.getInstance().scheduler.schedule(factory, 1);
                } catch (SQLException e) {
                    // a database error only skips the rescheduling
                }
                // Reached even when scheduling fails with SQLException, so a thread waiting on the
                // latch is released either way.
                latch.countDown();
                return;
            }


            case 20:
                ((ImageFragment)target).binding.pathView.setText(((File)payload).getName());
                return;

            case 21: {
                DocumentFragment fragment = (DocumentFragment)target;
                ArrayList files = (ArrayList)payload;
                FileListAdapter adapter = fragment.adapter;
                SearchListBaseBinding binding = fragment.binding;
                adapter.setFiles(files, fragment, binding.loadingView, binding.emptyState);
                return;
            }
            default: {
                DialogOwnerFragment fragment = (DialogOwnerFragment)target;
                Dialog dialog = (Dialog)payload;
                ArrayList items = DialogOwnerFragment.items;
                // In every branch the dialog is dismissed only if it is showing. The back press
                // happens only when the fragment is attached and its host is neither finishing nor
                // destroyed.
                if (fragment.isAdded()) {
                    ActivityHost host = fragment.getActivity();
                    if (host != null && !host.isFinishing() && !host.isDestroyed()) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }

                        // The folder fragment is updated only when a static instance exists.
                        ImageFolderFragment folderFragment = ImageFolderFragment.instance;
                        if (folderFragment != null) {
                            folderFragment.updateState(4);
                        }

                        host.onBackPressed();
                        return;
                    }

                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }

                    return;
                }

                if (dialog.isShowing()) {
                    dialog.dismiss();
                    return;
                }
            }
        }

    }

    /**
     * Runs under the holder's lock. While pending is null, results are buffered as-is in values.
     * Once pending exists, each result is unwrapped with get() and added there directly, so get()
     * runs on this thread.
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
     * Always builds a kind-11 runnable, so run() removes the item from operations and applies its
     * view state.
     */
    public TaskRunnable(ArrayList operations, ViewHolderItem item, BindingCallback callback) {
        this.kind = 11;
        this.target = operations;
        this.payload = item;
    }


}
