/*
 * Bundles many unrelated deferred actions into one Runnable. A constructor records an integer kind
 * and a target object. run() switches on kind, casts target to the type that branch expects and
 * performs that one action. Instances hold no other state, so the caller must pair each kind with
 * a target of the matching type; a mismatch surfaces as a ClassCastException only when run()
 * executes. Several branches touch views, menus and windows, which Android lets only their owning
 * thread use, so those tasks must run on that thread. Other branches start measurement components,
 * release a wake lock, run a Worker or notify remote ad callbacks.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import com.google.android.gms.common.internal.c0_2;
import com.google.android.gms.internal.ads.zzblr;
import com.google.android.gms.internal.ads.zzbwh;
import com.google.android.gms.internal.measurement.c9;
import com.google.android.gms.internal.measurement.d9_2;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import actionbar.WindowDelegate;

import java.io.IOException;
import java.util.Collections;

import k8.t2_2;

import measurement.AppMeasurementCore;
import measurement.AppLogger;
import measurement.UploadScheduler;
import measurement.NetworkMonitor;
import measurement.DeleteHelper;
import measurement.TimestampStore;
import measurement.SessionTask;
import measurement.AppSettings;
import measurement.ServiceConnector;
import measurement.AppEventListener;
import measurement.ClientTracker;
import measurement.AppContext;
import measurement.EventLogger;
import measurement.ConfigKeys;
import measurement.AnalyticsApp;
import measurement.EventStore;
import measurement.ConfigStore;
import measurement.ConfigTracker;

import fragments.AlertHolder;
import fragments.BaseFragment;

import compat.MaterialChipView;

import adloader.AdLoaderA;
import adloader.AdLoaderB;
import adloader.AdLoaderC;
import x6.z_2;

import wakelock.TimedWakeLock;
import fiam.FiamController;
import fiam.FiamDisplay;
import fiamwindow.FiamWindowHost;
import fiamwindow.FiamLogger;
import fiamwindow.FiamParams;
import fiamwindow.FiamDragListener;
import fiamwindow.FiamTouchListener;
import ob.c_2;
import fiamview.FiamView;
import fiamview.FiamWebView;
import callbacks.FiamCallback;
import animation.ViewAnimatorListener;
import app.animation.AnimatedDrawable;
import rpc.RpcClient;
import rpc.RpcChannel;
import rpc.RpcCall;
import client.ClientConnection;
import connections.ConnectionHolder;
import connections.ClientConfig;
import r7.t_2;
import holder.ClientHolder;
import worker.TaskResult;
import threading.ThreadFlag;
import app.adapter.HomeSectionAdapter;
import adsutil.Logger2;
import adsutil.TaskCallback;
import tasks.TaskHolder;
import app.media.loader.TaskFuture;

/**
 * Runnable that performs one of several deferred actions on {@link #target}, selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 28 have their own cases, and any other value,
     * negative included, falls to the default branch, which treats target as a remote failure
     * callback.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Each case casts it to its own type, so it has to agree
     * with kind for the task to run.
     */
    public final Object target;

    /**
     * General constructor. The caller supplies the kind and a target of the type that case casts
     * to, for example 11 with a TimedWakeLock, 15 with a ViewPager or 22 with a Worker.
     */
    public DispatchTask(Object owner, int type) {
        this.kind = type;
        this.target = owner;
    }

    public DispatchTask(ClientConfig config, TaskCallback callback) {
        this.kind = 20;
        this.target = callback;
    }

    /**
     * Fixes kind 3 with the helper as target, so run() flushes the helper's store.
     */
    public DispatchTask(DeleteHelper helper, boolean flag) {
        this.kind = 3;
        this.target = helper;
    }

    /**
     * Fixes kind 5 with the app as target, so run() performs the component startup sequence in
     * case 5.
     */
    public DispatchTask(AnalyticsApp app, TaskFuture future) {
        this.kind = 5;
        this.target = app;
    }

    /**
     * Everything runs under holder.lock, so no other thread can acquire or release between the
     * isHeld check and the release. If the hold survives one release, count is reset to 1 and
     * released again, so the lock is no longer held when this returns.
     */
    private final void forceReleaseWakeLock() {
        TimedWakeLock holder = (TimedWakeLock) this.target;
        synchronized (holder.lock) {
            if (holder.isHeld()) {
                // The tag is logged before any release, so a forced release shows in the log even
                // when one release is enough.
                Log.e("WakeLock", String.valueOf(holder.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                holder.release();
                if (!holder.isHeld()) {
                    // One release cleared the hold, so the count reset below is skipped.
                    return;
                }
                holder.count = 1;
                holder.release();
            }
        }
    }

    /**
     * The flush runs while client.lock is held, so it cannot interleave with other code that
     * synchronizes on the same lock.
     */
    private final void drainPending() {
        RpcClient client = (RpcClient) this.target;
        synchronized (client.lock) {
            ((RpcChannel) client.channel).flushPending();
        }
    }

    @Override
    public final void run() {
        // Each case ends its own work with return or throw; no case falls through into the next.
        switch (this.kind) {
            case 0:
                ((UploadManager) this.target).getClass();
                ((UploadManager) this.target).executor.execute(((UploadManager) this.target).task);
                // The task has already been handed to the executor outside the lock. Under the
                // lock, delay is set to Integer.MAX_VALUE before scheduleNext(), so the
                // rescheduling reads that value and not the previous delay.
                synchronized (((UploadManager) this.target).lock) {
                    ((UploadManager) this.target).delay = Integer.MAX_VALUE;
                    ((UploadManager) this.target).scheduleNext();
                }
                ((UploadManager) this.target).getClass();
                return;
            case 1:
                // Rebuilds the panel menu for feature 0 from the window callback.
                WindowDelegate delegate = (WindowDelegate) this.target;
                Window.Callback cb = delegate.callback;
                Menu menu = delegate.createMenu();
                // Only a menu that is an o.l_2 gets the paired w() and v() calls. The finally
                // block makes v() run even when menu.clear() or a callback throws.
                o.l_2 menuBuilder = menu instanceof o.l_2 ? (o.l_2) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // If the callback declines to create or to prepare the panel, the menu is
                    // cleared again so no half-built items remain. onPreparePanel is called only
                    // when onCreatePanelMenu returned true.
                    if (!cb.onCreatePanelMenu(0, menu) || !cb.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            case 2:
                // The drawable is marked as animating first, so the redraw that invalidateSelf()
                // requests draws the animating state.
                AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                drawable.setAnimating(true);
                drawable.invalidateSelf();
                return;
            case 3:
                ((DeleteHelper) this.target).store.flush();
                return;
            case 4:
                // Handles the move to the background. It logs the transition, sets the session
                // flag in settings and sets service.x. Then it either logs an event or logs the
                // timestamp, depending on a config flag.
                SessionTask task = (SessionTask) this.target;
                TaskHolder taskHolder = task.holder;
                long timestamp = task.timestamp;
                long duration = task.duration;
                t2_2 service = (t2_2) taskHolder.service;
                service.w();
                ServiceConnector telemetryHelper = service.z;
                AppMeasurementCore appMeasurementCore = (AppMeasurementCore) service.u;
                AppLogger logger = appMeasurementCore.logger;
                AppMeasurementCore.checkInitialized(logger);
                logger.debugLogger.log("Application going to the background");
                AppSettings settings = appMeasurementCore.settings;
                // checkReady runs on settings before sessionFlag is written.
                AppMeasurementCore.checkReady(settings);
                settings.sessionFlag.set(true);
                service.w();
                service.x = true;
                // When measurement is disabled, the helper's timer is cancelled and a new schedule
                // is started with this session's duration. Both boolean arguments are false.
                if (!appMeasurementCore.config.isMeasurementEnabled()) {
                    telemetryHelper.timer.cancel();
                    telemetryHelper.schedule(duration, false, false);
                }
                ((d9_2) c9.u.t.zza()).getClass();
                // Exactly one of two records is written. With BACKGROUND_TIMESTAMP_LOGGING off, an
                // _ab event with origin auto and an empty Bundle is logged at the backgrounding
                // timestamp, and the method returns. With the flag on, only the timestamp goes to
                // the time logger.
                if (!appMeasurementCore.config.isEnabled(null, ConfigKeys.BACKGROUND_TIMESTAMP_LOGGING)) {
                    EventLogger eventLogger = appMeasurementCore.eventLogger;
                    AppMeasurementCore.checkActive(eventLogger);
                    eventLogger.logEvent(timestamp, new Bundle(), "auto", "_ab");
                    return;
                }
                AppLogger logger2 = appMeasurementCore.logger;
                AppMeasurementCore.checkInitialized(logger2);
                logger2.timeLogger.logValue("Application backgrounded at: timestamp_millis", timestamp);
                return;
            case 5:
                // Builds the app's components in a fixed order: listener, event store, config
                // context, network monitor, config tracker, upload scheduler, client tracker and
                // delete helper. Each started component is stored on the app only after its
                // start() returns.
                AnalyticsApp analyticsApp = (AnalyticsApp) this.target;
                // The thread check runs before any component is built, and again before the
                // pending events are processed.
                analyticsApp.zzaB().checkThread();
                analyticsApp.listener = new AppEventListener(analyticsApp);
                EventStore eventStore = new EventStore(analyticsApp);
                eventStore.start();
                analyticsApp.eventStore = eventStore;
                ConfigStore config = analyticsApp.getConfig();
                AppContext appContext = analyticsApp.context;
                c0_2.i(appContext);
                config.context = appContext;
                NetworkMonitor networkMonitor = new NetworkMonitor(analyticsApp);
                networkMonitor.start();
                analyticsApp.networkMonitor = networkMonitor;
                ConfigTracker configTracker = new ConfigTracker(analyticsApp);
                configTracker.start();
                analyticsApp.configTracker = configTracker;
                UploadScheduler uploader = new UploadScheduler(analyticsApp, 1);
                uploader.start();
                analyticsApp.uploadScheduler = uploader;
                ClientTracker clientTracker = new ClientTracker(analyticsApp);
                clientTracker.start();
                analyticsApp.clientTracker = clientTracker;
                analyticsApp.deleteHelper = new DeleteHelper(analyticsApp);
                // A mismatch between initCount and expectedCount is only logged as an error.
                // Startup continues and initialized is still set to true.
                if (analyticsApp.initCount != analyticsApp.expectedCount) {
                    analyticsApp.logger().errorLogger.logValues(analyticsApp.initCount, "Not all upload components initialized", analyticsApp.expectedCount);
                }
                analyticsApp.initialized = true;
                analyticsApp.zzaB().checkThread();
                EventStore eventStore2 = analyticsApp.eventStore;
                // requireInit is checked on the event store before its pending work is processed.
                AnalyticsApp.requireInit(eventStore2);
                eventStore2.processPending();
                // The monitor's timestamp is set only while it is still 0. On a first start it
                // gets the current wall-clock time, and a later start finds it nonzero and keeps
                // the earlier value.
                if (analyticsApp.networkMonitor.timestamp.get() == 0L) {
                    TimestampStore ts = analyticsApp.networkMonitor.timestamp;
                    ((v7.b_2) analyticsApp.getClock()).getClass();
                    ts.set(System.currentTimeMillis());
                }
                // finishInit is called last, after every component exists and initialized is true.
                analyticsApp.finishInit();
                return;
            case 6:
                // Shows an in-app message as a window attached to the activity, unless another one
                // is on screen.
                FiamController controller = (FiamController) this.target;
                FiamDisplay fiamDisplay = controller.display;
                FiamWindowHost fiamWindowHost = fiamDisplay.host;
                FiamView fiamView = controller.view;
                Activity activity = controller.activity;
                FiamView activeView = fiamWindowHost.view;
                // No window is added if the host already holds a view whose layout is shown, or if
                // the activity is finishing. In either case the animation step below still runs
                // when the view's params ask for it.
                if (activeView == null ? false : activeView.getLayout().isShown()) {
                    FiamLogger.debug("Fiam already active. Cannot show new Fiam.");
                } else if (activity.isFinishing()) {
                    FiamLogger.debug("Activity is finishing or does not have valid window token. Cannot show FIAM.");
                } else {
                    FiamParams params = fiamView.getParams();
                    // The window takes its width, height, flags and gravity from the view's
                    // params, uses the attached-dialog type and has a translucent pixel format.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(params.width.intValue(), params.height.intValue(), WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG, params.type.intValue(), PixelFormat.TRANSLUCENT);
                    Rect saveInsets = FiamWindowHost.getInsets(activity);
                    // Top-gravity windows are pushed down by the top inset; for
                    // example, a 24 px top inset gives y = 24.
                    if ((params.gravity.intValue() & Gravity.TOP) == Gravity.TOP) {
                        layoutParams.y = saveInsets.top;
                    }
                    layoutParams.dimAmount = 0.3f;
                    layoutParams.gravity = params.gravity;
                    layoutParams.windowAnimations = 0;
                    WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                    wm.addView(fiamView.getLayout(), layoutParams);
                    // Insets are read again after addView and are used only for the debug log
                    // lines.
                    Rect insets = FiamWindowHost.getInsets(activity);
                    FiamLogger.debugPair("Inset (top, bottom)", insets.top, insets.bottom);
                    FiamLogger.debugPair("Inset (left, right)", insets.left, insets.right);
                    // Only web views get a touch listener; other views are added without one.
                    if (fiamView instanceof FiamWebView) {
                        FiamCallback listener = new FiamCallback(fiamView, 29);
                        // Full-width views get a plain touch listener.
                        // Other widths get a drag listener that is given the layout params and
                        // WindowManager it needs to move the window.
                        FiamTouchListener touchListener = params.width.intValue() == ViewGroup.LayoutParams.MATCH_PARENT ? new FiamTouchListener(fiamView.getTouchTarget(), listener) : new FiamDragListener(fiamView.getTouchTarget(), listener, layoutParams, wm, fiamView);
                        fiamView.getTouchTarget().setOnTouchListener(touchListener);
                    }
                    // Storing the view on the host is what makes the active check above refuse a
                    // second message while this layout is shown.
                    fiamWindowHost.view = fiamView;
                }
                // An animated view is made fully transparent, measured, and moved up by its own
                // measured height over 1 ms, with a ViewAnimatorListener attached. For example, a
                // view measured at 200 px tall goes to translationY -200.
                if (fiamView.getParams().animate) {
                    c_2 fiamAnimator = fiamDisplay.animator;
                    Application application = fiamDisplay.application;
                    View view = fiamView.getLayout();
                    fiamAnimator.getClass();
                    view.setAlpha(0.0f);
                    view.measure(-2, -2);
                    Point start = new Point(0, view.getMeasuredHeight() * -1);
                    view.animate().translationX(start.x).translationY(start.y).setDuration(1L).setListener(new ViewAnimatorListener(view, application, 1, false));
                    return;
                }
                return;
            case 7:
                n1.l_2 dialogFragment = (n1.l_2) this.target;
                dialogFragment.r0.onDismiss(dialogFragment.z0);
                return;
            case 8:
                BaseFragment fragment = (BaseFragment) this.target;
                if (fragment.view != null) {
                    fragment.getRequireView().getClass();
                }
                return;
            case 9:
                ((AlertHolder) this.target).update(true);
                return;
            case 10:
                // The call is failed with an IOException whose message is TIMEOUT. The warning is
                // logged only when onTimeout returns true.
                if (((RpcCall) this.target).onTimeout(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                    return;
                }
                return;
            case 11:
                forceReleaseWakeLock();
                return;
            case 12:
                // Dropping the cached ripple drawable and then calling drawableStateChanged makes
                // the chip recompute its drawable state without that ripple.
                MaterialChipView chipView = (MaterialChipView) this.target;
                chipView.rippleDrawable = null;
                chipView.drawableStateChanged();
                return;
            case 13:
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested only while autoComplete.y is true. The field is
                // cleared afterwards, so a second run does nothing until y is set again.
                if (autoComplete.y) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(autoComplete, 0);
                    autoComplete.y = false;
                    return;
                }
                return;
            case 14:
                ((Toolbar) this.target).u();
                return;
            case 15:
                ViewPager viewPager = (ViewPager) this.target;
                // The pager is set to the idle scroll state before p() is called.
                viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                viewPager.p();
                return;
            case 16:
                drainPending();
                return;
            case 17:
                ((ConnectionHolder) this.target).cancel();
                return;
            case 18:
                // The disconnect reason is the connection's runtime class name followed by the
                // signed-out text.
                ClientConnection connection = ((ConnectionHolder) ((ClientHolder) this.target).connectionHolder).connection;
                connection.disconnect(connection.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 19:
                ((t_2) this.target).A.g(new p7.b_2(4));
                return;
            case 20:
                throw null;
            case 21:
                // Clicks the end icon of the text field programmatically.
                // jumpDrawablesToCurrentState then snaps the icon's drawables to their new state
                // without running state transitions.
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                View endIconView = textInputLayout.v.z;
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 22:
                // doWork runs synchronously on the thread running this task. Its result goes to
                // worker.y.h. Any Throwable, errors included, goes to worker.y.i and does not
                // escape run().
                Worker worker = (Worker) this.target;
                try {
                    TaskResult result = worker.doWork();
                    worker.y.h(result);
                    return;
                } catch (Throwable th) {
                    worker.y.i(th);
                    return;
                }
            case 23:
                ((ThreadLocal) ((ThreadFlag) this.target).value).set(Boolean.TRUE);
                return;
            case 24:
                // Nothing happens unless the bar is in indeterminate mode.
                CircularProgressBar circularProgressBar = (CircularProgressBar) this.target;
                if (circularProgressBar.getIndeterminateMode()) {
                    // Without a handler nothing is reposted, so this run still animates once but
                    // no later run is scheduled from here.
                    Handler handler = circularProgressBar.u;
                    if (handler != null) {
                        handler.postDelayed(circularProgressBar.T, 1500);
                    }
                    // Both the direction and the target progress follow CircularProgressBar.e(R).
                    // When it returns true, the direction is TO_LEFT and progress animates to 0.
                    // Otherwise the direction is TO_RIGHT and progress animates to
                    // getProgressMax(), for example 100 when the maximum is 100.
                    CircularProgressBar.a(circularProgressBar, CircularProgressBar.e(circularProgressBar.R) ? sc.b_2.TO_LEFT : sc.b_2.TO_RIGHT);
                    if (CircularProgressBar.e(circularProgressBar.R)) {
                        CircularProgressBar.h(circularProgressBar, 0.0f, 12);
                        return;
                    } else {
                        CircularProgressBar.h(circularProgressBar, circularProgressBar.getProgressMax(), 12);
                        return;
                    }
                } else {
                    return;
                }
            case 25:
                ((HomeSectionAdapter) this.target).refresh();
                return;
            case 26:
                AdLoaderA loaderA = (AdLoaderA) this.target;
                // A missing listener means there is nothing to notify. Otherwise zzc(1) is sent,
                // and a RemoteException from it is logged, not rethrown.
                z_2 failListener = loaderA.holder.listener;
                if (failListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        failListener.zzc(1);
                        return;
                    } catch (RemoteException e) {
                        Logger2.error("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                } else {
                    return;
                }
            case 27:
                AdLoaderB loaderB = (AdLoaderB) this.target;
                // Same rule as case 26, but with the loader's own listener: skipped when null, and
                // a RemoteException is only logged.
                z_2 loadListener = loaderB.listener;
                if (loadListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loadListener.zzc(1);
                        return;
                    } catch (RemoteException e2) {
                        Logger2.error("Could not notify onAdFailedToLoad event.", e2);
                        return;
                    }
                } else {
                    return;
                }
            case 28:
                AdLoaderC loaderC = (AdLoaderC) this.target;
                // Reports completion with an empty, immutable list. A null callback is skipped,
                // and a RemoteException is logged with the onComplete message.
                zzblr completeCallback = loaderC.callback;
                if (completeCallback != null) {
                    try {
                        completeCallback.zzb(Collections.emptyList());
                        return;
                    } catch (RemoteException e3) {
                        Logger2.error("Could not notify onComplete event.", e3);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Any kind outside 0 to 28 lands here. A null target is skipped, and a
                // RemoteException from zzf(1) is logged only as a warning.
                zzbwh failureCallback = (zzbwh) this.target;
                if (failureCallback != null) {
                    try {
                        failureCallback.zzf(1);
                        return;
                    } catch (RemoteException e4) {
                        Logger2.warn("#007 Could not call remote method.", e4);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
