/*
 * Runs a set of callbacks that all read two fields: type, which chooses the case in methods that
 * switch, and target, which each case casts to the object it acts on. The in-app messaging parts
 * show a triggered message, collect the analytics events that campaigns wait for, mark a device as
 * a test device and match campaigns to an event. The event-store jobs read drop counts, delete
 * aged events and reset the drop table inside SQL transactions, and send posts a gzipped JSON
 * batch and turns the reply into a BackendResponse. Other methods build components from a
 * container, fill provider slots, start a review request after the result screen animates, and
 * finish tasks, latches and futures.
 */
package transport.backend;

import activityresult.ActivityResultHandler;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import apierrors.ApiFailure;
import app.ui.StatusBarInsetListener;
import appcore.AppInstance;
import appcore.Functions;
import binding.BoundRequest;
import binding.ServiceBinder;
import campaign.CampaignContent;
import cleanup.CleanupJob;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;
import com.google.firebase.messaging.FirebaseMessaging;
import compat.ResourceCompat;
import components.InstanceFactory;
import components.QualifiedKey;
import crash.NativeComponentHolder;
import deferred.ProviderHandler;
import deferred.ValueProvider;
import devices.TestDeviceTracker;
import encoding.DataEncoder;
import eventstore.EventStore;
import factory.CallbacksFactory;
import features.FeatureItem;
import fetch.FetchResponse;
import fragment.ViewHolderItem;
import guard.GuardedWork;
import heartbeat.HeartbeatConsumer;
import heartbeat.HeartbeatInfoController;
import helpers.IntentTracker;
import helpers.RowCallback;
import helpers.ServiceConnector;
import helpers.TopicSubscriber;
import holders.ThreadFlag;
import inapp.InAppMessenger;
import inapp.TriggerCondition;
import inappcore.ContextualTriggerManager;
import inappcore.DisplayCallbacks;
import inappcore.ImpressionStore;
import inappcore.MetricsLogger;
import inappcore.ProviderSlot;
import inappcore.RateLimitTracker;
import inappcore.SchedulerSet;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import json.EncoderConfig;
import json.JsonWriterContext;
import loading.LoadCallback;
import loading.LoadResult;
import logs.InAppLog;
import metrics.DropReason;
import metrics.MetricsReport;
import model.Message;
import model.RateLimitConfig;
import model.TriggeredMessage;
import payload.BatchedRequest;
import payload.UploadResponse;
import playlog.PlayLogger;
import prefs.PreferenceStore;
import resultscreen.ReviewTrigger;
import review.InAppReviewClient;
import review.ReviewRequestCallback;
import reviewerrors.ReviewErrors;
import reviewsession.ReviewSession;
import app.tasks.TaskRunnable;
import runtime.ComponentSource;
import runtime.TransportTarget;
import rx.ValueConsumer;
import rx.ValuePredicate;
import scheduling.WorkUnit;
import serialization.EncodingFailure;
import sessions.SessionEventCodec;
import sessions.SessionRecord;
import signals.CancelListener;
import tasks.CompleteListener;
import tasks.PendingTask;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskImpl;
import tasks.TaskSource;
import text.TextCharsets;
import timing.TimeSource;
import transform.PayloadTransformer;
import upload.UploadRequest;
import useragent.AgentPublisher;

/**
 * Library code that R8 had merged into CallbackDispatcher (see README): taken out of that
 * class, since no job reaches it and the libraries it drives are not here. Kept out of the build.
 */
final class CallbackDispatcherLibraryCases {
    @Override
    public final void accept(Object obj) {
        // Case 14 shows a triggered message, case 26 updates contextual triggers, and every other
        // type is read as test-device tracking, with target cast to match.
        switch (this.type) {
            case 14: {
                InAppMessenger messenger = (InAppMessenger) this.target;
                TriggeredMessage triggered = (TriggeredMessage) obj;
                StatusBarInsetListener display = messenger.display;
                // With no display registered, the triggered message is dropped and nothing is
                // recorded.
                if (display != null) {
                    Message message = triggered.message;
                    CallbacksFactory factory = messenger.callbacksFactory;
                    String triggerEvent = triggered.triggerEvent;
                    // The callbacks get the factory's store, clock, schedulers, rate limiter and
                    // config, metrics logger and data-collection object, plus this message and the
                    // event that triggered it.
                    display.displayMessage(message,
                            new DisplayCallbacks((ImpressionStore) factory.impressionStore, (TimeSource) factory.clock,
                                    (SchedulerSet) factory.schedulers, (RateLimitTracker) factory.rateLimiter,
                                    (RateLimitConfig) factory.rateLimit, (MetricsLogger) factory.metricsLogger,
                                    (g3_2) factory.dataCollection, message, triggerEvent));
                }
                return;
            }
            case 26: {
                ContextualTriggerManager triggerManager = (ContextualTriggerManager) this.target;
                FetchResponse fiamEventData = (FetchResponse) obj;
                // A set, so an event named by several campaigns or triggers is sent once; triggers
                // whose event name is empty are skipped.
                HashSet hashSet = new HashSet<>();
                Iterator it = fiamEventData.getMessages().iterator();
                while (it.hasNext()) {
                    for (TriggerCondition condition : (Iterable<TriggerCondition>) ((CampaignContent) it.next()).getTriggers()) {
                        if (!TextUtils.isEmpty(condition.getEvent().getName())) {
                            hashSet.add(condition.getEvent().getName());
                        }
                    }
                }
                // Only a warning is logged here; the set goes on to updateEvents at full size, so
                // 60 names give the warning and all 60 are passed.
                if (hashSet.size() > 50) {
                    InAppLog.warn("Too many contextual triggers defined - limiting to 50");
                }
                InAppLog.debug("Updating contextual triggers for the following analytics events: " + hashSet);
                triggerManager.eventsListener.updateEvents(hashSet);
                return;
            }
            default: {
                TestDeviceTracker tracker = (TestDeviceTracker) this.target;
                FetchResponse messagesData = (FetchResponse) obj;
                PreferenceStore preferences = (PreferenceStore) tracker.preferences;
                // Once a device is marked as a test device, later fetches change nothing.
                if (!tracker.testDevice) {
                    // The count rises only while freshInstall is set, because && stops before ++
                    // otherwise; fetches one to four keep the flag and the fifth clears it in
                    // memory and in preferences.
                    if (tracker.freshInstall && ++tracker.fetchCount >= 5) {
                        tracker.freshInstall = false;
                        preferences.putBoolean("fresh_install", false);
                    }
                    Iterator it2 = messagesData.getMessages().iterator();
                    while (it2.hasNext()) {
                        // The first test campaign marks the device and returns, so the campaigns
                        // after it are not examined.
                        if (((CampaignContent) it2.next()).isTestCampaign()) {
                            tracker.testDevice = true;
                            preferences.putBoolean("test_device", true);
                            InAppLog.warn("Setting this device as a test device");
                            return;
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj) {
        SessionRecord value = (SessionRecord) obj;
        // The session record is encoded to a string, logged at debug level and returned as bytes
        // in the TextCharsets.DEFAULT charset.
        String encodedEventString = SessionEventCodec.ENCODER.encode(value);
        Log.d("EventGDTLogger", "Session Event: ".concat(encodedEventString));
        byte[] bytes = encodedEventString.getBytes(TextCharsets.DEFAULT);
        return bytes;
    }

    @Override
    public final void onSuccessValue(Object obj) {
        FirebaseMessaging messaging = (FirebaseMessaging) this.target;
        TopicSubscriber subscriber = (TopicSubscriber) obj;
        // Acts only when messaging.e.j() is true and the subscriber's store has a topic waiting.
        if (messaging.e.j() && subscriber.store.peekTopic() != null) {
            boolean syncScheduled;
            // The scheduled flag is read under the subscriber's lock, and a sync with zero delay
            // is asked for only when none is scheduled yet.
            synchronized (subscriber) {
                syncScheduled = subscriber.syncScheduled;
            }
            if (!syncScheduled) {
                subscriber.syncWithDelay(0L);
            }
        }
    }

    @Override
    public final Object execute() {
        switch (this.type) {
            case 10: {
                EventStore store = (EventStore) this.target;
                // These holders and the map are handed to RowCallback case 4, which reads the drop
                // rows; readCursor's result is the report returned.
                ThreadFlag boxes = new ThreadFlag();
                boxes.first = null;
                boxes.second = new ArrayList<>();
                boxes.third = null;
                boxes.fourth = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                MetricsReport report;
                try {
                    report = (MetricsReport) EventStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new RowCallback(store, map, boxes, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return report;
            }
            case 11: {
                EventStore store = (EventStore) this.target;
                // Events older than the configured age are aged out: with a clock of 100,000 and
                // an age of 40,000 the cutoff is 60,000, so rows stamped below 60,000 go.
                long cutoff = store.clock.getTime() - store.config.eventCleanUpAge;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    // Counts per transport are recorded as MESSAGE_TOO_OLD drops before the delete
                    // and in the same transaction, so the counts and the removed rows cover the
                    // same events.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // Closed in finally so the cursor is released even when recordDropped
                        // throws.
                        cursor.close();
                    }
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Returns how many event rows the delete removed.
                return deleted;
            }
            case 12: {
                EventStore store = (EventStore) ((CleanupJob) this.target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the drop counts and stamping the upload time share one transaction,
                    // so one is never saved without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                ThreadFlag boxes = (ThreadFlag) this.target;
                // Runs Functions case 25 in a transaction on the store kept in second, then
                // reports each returned target to the request in third with outcome 1 and false.
                for (TransportTarget transportTarget : (Iterable<TransportTarget>) ((EventStore) boxes.second).runInTransaction(new Functions(25))) {
                    ((UploadRequest) boxes.third).reportOutcome(transportTarget, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Posts the batched request as gzipped JSON and maps the reply: a redirect carries its
     * Location, any non-200 code carries only the code, and 200 carries the server's requested
     * wait.
     */
    public BackendResponse send(UploadRequest request) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        URL url = (URL) request.url;
        String tag = com.bumptech.glide.f_2.p("CctTransportBackend");
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from the backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed here, so 301, 302 and 307 come back to the caller with the
        // new address.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.apiKey;
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while opening the connection or writing the body are mapped to a status code
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            DataEncoder encoder = backend.encoder;
            BatchedRequest body = (BatchedRequest) request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            EncoderConfig config = (EncoderConfig) encoder.config;
            JsonWriterContext jsonContext = new JsonWriterContext(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNulls);
            jsonContext.add(body);
            jsonContext.close();
            jsonContext.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            com.bumptech.glide.f_2.l("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(500, null, 0L);
        } catch (EncodingFailure | IOException e) {
            com.bumptech.glide.f_2.l("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(400, null, 0L);
        }
        // Read after the body is closed; an IOException from here on is not mapped and leaves
        // through the method's throws clause.
        int responseCode = connection.getResponseCode();
        String statusTag = com.bumptech.glide.f_2.p("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        com.bumptech.glide.f_2.h(connection.getHeaderField("Content-Type"), "CctTransportBackend",
                "Content-Type: %s");
        com.bumptech.glide.f_2.h(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                "Content-Encoding: %s");
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = connection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(location), 0L);
        }
        if (responseCode != 200) {
            return new BackendResponse(responseCode, null, 0L);
        }
        // The body is unzipped only when the reply declares gzip, then parsed as JSON for
        // nextRequestWaitMillis.
        try (InputStream inputStream = connection.getInputStream();
             InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream)
                     : inputStream) {
            long nextRequestWaitMillis = UploadResponse.fromJson(new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
            return new BackendResponse(responseCode, null, nextRequestWaitMillis);
        }
    }

    @Override
    public final Object create(ComponentSource container) {
        switch (this.type) {
            // Builds the heartbeat controller from the container's context, the app's persistence
            // key, every heartbeat consumer, the agent publisher provider and the executor
            // registered under the qualified key held in target.
            case 7: {
                QualifiedKey lightweightExecutor = (QualifiedKey) this.target;
                return new HeartbeatInfoController((Context) container.get(Context.class),
                        ((AppInstance) container.get(AppInstance.class)).getPersistenceKey(),
                        container.getAll(HeartbeatConsumer.class), container.getProvider(AgentPublisher.class),
                        (Executor) container.getQualified(lightweightExecutor));
            }
            case 15:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) this.target, container);
            // Case 16 hands back target itself as the component.
            case 16:
                return this.target;
            default:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) this.target, container);
        }
    }

    @Override
    public final void handle(ValueProvider provider) {
        switch (this.type) {
            // Case 22 stores the native component once its provider resolves; any other type puts
            // the provider's value into a ProviderSlot.
            case 22: {
                NativeComponentHolder holder = (NativeComponentHolder) this.target;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                holder.component.set((NativeComponentHolder) provider.get());
                return;
            }
            default:
                ((ProviderSlot) this.target).value = provider.get();
                return;
        }
    }

    /**
     * Completes the result screen's progress, hides the loading view with View.GONE, tints the
     * badge in the feature's color, slides and fades the result views in, then asks for an in-app
     * review.
     */
    public final void requestReview() {
        ResultAcitvity activity = ((ReviewTrigger) this.target).activity;
        activity.seekBar.completeProgress();
        activity.loadingView.setVisibility(8);
        if (activity.currentFeature != null) {
            activity.featureBadge.getBackground().setTint(activity.getResources().getColor(activity.currentFeature.colorRes));
        }
        YoYo.with(Techniques.SlideInUp).duration(1000L).playOn(activity.resultPanel);
        Techniques fadeIn = Techniques.FadeIn;
        YoYo.with(fadeIn).duration(1000L).playOn(activity.featureBadge);
        YoYo.with(fadeIn).duration(1000L).playOn(activity.titleView);
        YoYo.with(fadeIn).duration(1000L).playOn(activity.iconView);
        YoYo.with(fadeIn).duration(1000L).playOn(activity.descriptionView);
        Context applicationContext = activity.getApplicationContext();
        // The application context is used when there is one, and the activity otherwise.
        Context context = applicationContext == null ? activity : applicationContext;
        InAppReviewClient reviewClient = new InAppReviewClient(context);
        ReviewSession session = new ReviewSession(reviewClient);
        InAppReviewClient client = (InAppReviewClient) session.client;
        String packageName = client.packageName;
        PlayLogger logger = InAppReviewClient.LOGGER;
        logger.info("requestInAppReview (%s)", packageName);
        ServiceBinder binder = client.binder;
        TaskImpl task;
        // Without a binder the review cannot be asked for, so an already failed task with status
        // code -1 and a formatted error message stands in for the request.
        if (binder == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore",
                        PlayLogger.format(logger.prefix, "Play Store app is either not installed or not the official version", args));
            }
            Locale locale = Locale.getDefault();
            Integer code = -1;
            HashMap messages = ReviewErrors.MESSAGES;
            Integer key = -1;
            String message = String.format(locale, "Review Error(%d): %s", code,
                    !messages.containsKey(key) ? ""
                    : (String) messages.get(key)
                    + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                    + (String) ReviewErrors.ANCHORS.get(key) + ")");
            Status status = new Status(-1, message, null, null);
            task = com.bumptech.glide.f_2.m(new ApiFailure(status));
        } else {
            // Otherwise the request is posted on the binder's handler, and the task of its source
            // finishes when the callback answers.
            TaskSource source = new TaskSource();
            ReviewRequestCallback callback = new ReviewRequestCallback(client, source, source);
            BoundRequest boundRequest = new BoundRequest(binder, source, source, callback);
            binder.getHandler().post(boundRequest);
            task = source.task;
        }
        // Both paths end in StatusBarInsetListener case 12 with the activity and review session,
        // so the next step runs whether the request succeeded or failed.
        task.addCompleteListener(new StatusBarInsetListener(12, activity, session));
    }

    @Override
    public final void onCancel() {
        ViewHolderItem item = (ViewHolderItem) this.target;
        item.onCancelled();
    }

    @Override
    public final void onComplete(PendingTask task) {
        // Case 3 finishes the tracked intent, case 4 completes the connector, and any other type
        // cancels the scheduled future without interrupting it if it is running.
        switch (this.type) {
            case 3:
                IntentTracker.finish((Intent) this.target);
                return;
            case 4:
                ((ServiceConnector) this.target).completion.complete(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    @Override
    public final void onSuccess(LoadResult result) {
        LoadCallback whenDone = (LoadCallback) this.target;
        // The load result is posted to the main thread, where TaskRunnable case 14 hands it to the
        // callback.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(14, whenDone, result));
    }

    @Override
    public final boolean test(Object obj) {
        String eventName = (String) this.target;
        CampaignContent content = (CampaignContent) obj;
        // A test campaign matches the foreground event at once; otherwise a campaign matches when
        // a trigger's own name or its event's name equals the event, so "ON_FOREGROUND" also
        // matches a campaign with that trigger.
        if (eventName.equals("ON_FOREGROUND") && content.isTestCampaign()) {
            return true;
        }
        for (TriggerCondition condition : (Iterable<TriggerCondition>) content.getTriggers()) {
            if (!condition.getTrigger().toString().equals(eventName) && !condition.getEvent().getName().equals(eventName)) {
                continue;
            }
            InAppLog.debug("The event " + eventName + " is contained in the list of triggers");
            return true;
        }
        return false;
    }

    @Override
    public final Object then(PendingTask task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
