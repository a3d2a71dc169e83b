/*
 * Holds two untyped slots, primary and secondary, whose contents depend on the constructor used,
 * and each method casts them to the pair of types it needs. Examples are a SingleResultObserver
 * with an ErrorHookObserver, a SizedCache with an ObjectPool, a BoundsCallback with a reusable
 * BoundFlags, and an Attributes map with a pending IdentityHashMap. A method called on an instance
 * built for another pair fails with a ClassCastException, so callers must keep to the methods
 * matching the construction. The ad methods share consent state through the JunkFilesFragment:
 * requestConsentInfo marks it requested, and createAdRequest then reads the stored consent status.
 */
package app.ads;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import adbuilder.RequestBuilder;
import adlog.AdExecutors;
import adlog.Logger2;
import adrequest.BuiltRequest;
import adrequest.ContextRegistry;
import adrequest.DefaultRequestBuilder;
import availability.ApiAvailability;
import balancing.ChildBalancer;
import balancing.StateHolder;
import bitmaps.BitmapPool;
import app.bridge.KeysCallback;
import bridge.ListenerRegistry;
import cache.ExceptionCatchingStream;
import cache.HexUtil;
import cache.SizedCache;
import channel.AddressGroup;
import channel.AppLogger;
import channel.AttributeKey;
import channel.Attributes;
import channel.ConnectionState;
import channel.StateInfo;
import channel.StateListener;
import collections.SimpleMap;
import com.google.android.gms.internal.ads.zzbbz;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbeg;
import com.google.android.gms.internal.ads.zzbot;
import com.google.android.gms.internal.measurement.v_2;
import compat.DelegateImpl;
import compat.FadeOutListener;
import consent.ActivityRamBinding;
import consent.ConsentProvider;
import consent.JunkFilesFragment;
import consentwork.ConsentRequestTask;
import decoding.ConfigKeys;
import decoding.DecodeListener;
import disposables.Disposable;
import errors.CompositeError;
import events.EventNamesListener;
import factories.IndexedFactory;
import fonts.FontResult;
import fonts.FontRunnable;
import functions.ErrorConsumer;
import hashing.DigestHolder;
import j$.util.concurrent.ConcurrentHashMap;
import java.io.IOException;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import keys.CacheKey;
import menus.MenuBuilder;
import menus.MenuWrapper;
import mobileads.AppMeasurementService;
import mobileads.ClientTracker;
import mobileads.FlagRegistry;
import mobileads.ServiceConnector;
import modes.CompatActionMode;
import modes.ModeWrapper;
import observers.ErrorHookObserver;
import params.ConsentParams;
import pooling.ObjectPool;
import poolutil.Pools;
import reactive.SingleResultObserver;
import recycler.BoundFlags;
import recycler.BoundsCallback;
import registry.RegistryEntry;
import reports.CrashHandler;
import reports.UploadManager;
import runnables.IndexedRunnable;
import settings.AppSettingsData;
import stacktrace.StackTraceTrimmer;
import tasks.PendingTask;
import tasks.Task;
import tasks.TaskContinuation;
import trimming.FallbackTrimmer;
import typefaces.FontCallback;
import viewcompat.AlertHolder;
import viewcompat.AppSettings;
import viewcompat.ViewAnimator;
import wrapper.ThreadFlag;

/**
 * Library code that R8 had merged into MultiHolder (see README): taken out of that
 * class, since no job reaches it and the libraries it drives are not here. Kept out of the build.
 */
final class MultiHolderLibraryCases {
    /**
     * Returns a plain request unless consent does not allow ads and the stored consent_status is
     * 2. In that case the extra "npa" is set to "1". For example, canRequestAds false, requested
     * true and a stored status of 2 give the npa bundle; with requested false the status counts as
     * 0 and no extra is added.
     */
    public static BuiltRequest createAdRequest(Context context) {
        RequestBuilder builder = new DefaultRequestBuilder(6);
        JunkFilesFragment fenlaRelFragment = (JunkFilesFragment) ((ConsentProvider) ActivityRamBinding.from(context).consentProvider).get();
        boolean canRequestAds = fenlaRelFragment.canRequestAds();
        boolean nonPersonalized = false;
        if (!canRequestAds) {
            boolean requested;
            // Read under the fragment's lock because requestConsentInfo sets the same flag under
            // that lock, possibly from another thread.
            synchronized (fenlaRelFragment.lock) {
                requested = fenlaRelFragment.requested;
            }
            if ((requested ? fenlaRelFragment.store.preferences.getInt("consent_status", 0) : 0) == 2) {
                nonPersonalized = true;
            }
        }
        if (nonPersonalized) {
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            builder.addExtras(bundle);
        }
        return new BuiltRequest(builder);
    }

    /**
     * Passes the disposable straight to the observer held in primary.
     */
    @Override
    public final void sendEvent(Disposable disposable) {
        ((SingleResultObserver) this.primary).sendEvent(disposable);
    }

    @Override
    public final void deliver(Object obj) {
        ((SingleResultObserver) this.primary).deliver(obj);
    }

    /**
     * Forwards the name set only to the listener stored under the primary string. This happens
     * only when that string is "fiam" and the set is non-null and non-empty; other names, missing
     * listeners and empty sets are dropped.
     */
    @Override
    public final void onResult(Set set) {
        ListenerRegistry registry = (ListenerRegistry) this.secondary;
        String str = (String) this.primary;
        ConcurrentHashMap concurrentHashMap = registry.listeners;
        if (!str.isEmpty() && concurrentHashMap.containsKey(str) && concurrentHashMap.get(str) != null && str.equals("fiam") && set != null && !set.isEmpty()) {
            ((EventNamesListener) concurrentHashMap.get(str)).onEventNames(set);
        }
    }

    /**
     * Does nothing when the stream recorded no IOException. Otherwise it hands the decoded bitmap
     * back to the pool before rethrowing, so a failed load does not keep the bitmap out of the
     * pool.
     */
    @Override
    public final void completeLoad(Bitmap bitmap, BitmapPool pool) {
        IOException exception = ((ExceptionCatchingStream) this.secondary).exception;
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            throw sneakyThrow(exception);
        }
    }

    /**
     * Applies a state change reported by one child connection to the balancer's overall state.
     */
    @Override
    public final void updateState(StateInfo stateInfo) {
        ChildBalancer balancer = (ChildBalancer) this.secondary;
        AppLogger appLogger = (AppLogger) this.primary;
        // Ignores updates from a child that is no longer the one registered for its address group.
        // The lookup key is built with empty attributes, matching how children are keyed.
        if (((HashMap) balancer.children).get(new AddressGroup(appLogger.getAddressGroup().addresses, Attributes.EMPTY)) != appLogger) {
            return;
        }
        ConnectionState failure = ConnectionState.TRANSIENT_FAILURE;
        // A failure or an idle state triggers a refresh, and idle also asks the child to connect
        // again.
        if (stateInfo.state == failure || stateInfo.state == ConnectionState.IDLE) {
            balancer.helper.refresh();
        }
        ConnectionState newState = stateInfo.state;
        ConnectionState idle = ConnectionState.IDLE;
        if (newState == idle) {
            appLogger.requestConnection();
        }
        StateHolder holder = ChildBalancer.getStateHolder(appLogger);
        // Once a child has reached TRANSIENT_FAILURE, a later CONNECTING or IDLE is not stored.
        // The balancer keeps seeing failure until some other state arrives.
        if (holder.info.state.equals(failure) && (stateInfo.state.equals(ConnectionState.CONNECTING) || stateInfo.state.equals(idle))) {
            return;
        }
        holder.info = stateInfo;
        balancer.updateOverallState();
    }

    /**
     * Traces of 1024 elements or fewer are returned unchanged. The loop runs only for the first
     * trimmer in the primary array. If its result is still longer than 1024, the fallback trimmer
     * in secondary gets that result.
     */
    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = elements;
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer trimmer = ((StackTraceTrimmer[]) this.primary)[i];
            if (trimmed.length <= 1024) {
                break;
            }
            trimmed = trimmer.trimStackTrace(elements);
        }
        return trimmed.length > 1024 ? ((FallbackTrimmer) this.secondary).trimStackTrace(trimmed) : trimmed;
    }

    /**
     * Registers the value on the primary flag under the secondary string and returns that same
     * flag.
     */
    @Override
    public final ThreadFlag g(com.google.android.gms.internal.measurement.o_2 value) {
        ThreadFlag flag = (ThreadFlag) this.primary;
        Object obj = this.secondary;
        flag.register((String) obj, value);
        return flag;
    }

    /**
     * Sets the mark limit to the full buffer length while holding the keys' own lock.
     */
    @Override
    public final void syncSize() {
        ConfigKeys keys = (ConfigKeys) this.primary;
        synchronized (keys) {
            keys.markLimit = keys.buffer.length;
        }
    }

    /**
     * Null settings cannot drive an upload, so a warning is logged and the method returns without
     * starting any task. Otherwise two tasks start: sending reports and dispatching pending work
     * on the executor in primary. The result combines both.
     */
    @Override
    public final PendingTask sendCrashReports(Object obj) {
        AppSettingsData settings = (AppSettingsData) obj;
        UploadManager uploadManager = ((CrashHandler) this.secondary).uploader;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return com.bumptech.glide.f_2.n(null);
        }
        Task[] tasks = new Task[2];
        tasks[0] = UploadManager.sendReportsFor(uploadManager);
        tasks[1] = uploadManager.pending.dispatch(null, (Executor) this.primary);
        return com.bumptech.glide.f_2.C(Arrays.asList(tasks));
    }

    /**
     * Merges the pending entries over the existing attributes, and a pending value wins for any
     * key present in both. For example, old {a:1, b:2} with b:3 put gives {a:1, b:3}. Afterwards
     * primary holds the new map and secondary is cleared, so a second call returns it without
     * copying again.
     */
    public final Attributes buildMap() {
        if (((IdentityHashMap) this.secondary) != null) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Attributes) this.primary).data.entrySet()) {
                if (!((IdentityHashMap) this.secondary).containsKey(entry.getKey())) {
                    ((IdentityHashMap) this.secondary).put((AttributeKey) entry.getKey(), entry.getValue());
                }
            }
            this.primary = new Attributes((IdentityHashMap) this.secondary);
            this.secondary = null;
        }
        return (Attributes) this.primary;
    }

    /**
     * Borrows a digest holder from the pool and returns it in the finally block, even when hashing
     * throws.
     */
    public final String computeHexDigest(CacheKey key) {
        DigestHolder holder = (DigestHolder) ((ObjectPool) this.secondary).acquire();
        String result;
        try {
            key.updateDigest(holder.digest);
            byte[] bytes = holder.digest.digest();
            char[] buffer = HexUtil.hexBuffer;
            // The hex buffer is static and shared, so it is filled and turned into a string under
            // its lock.
            synchronized (buffer) {
                for (int i = 0; i < bytes.length; i++) {
                    byte value = bytes[i];
                    int index = i * 2;
                    char[] digits = HexUtil.hexDigits;
                    // Each byte fills two chars: the high nibble, then the low. For 0xA7 (-89 as a
                    // byte), (value & 0xff) >>> 4 gives 10 and value & 0xf gives 7. Without the
                    // 0xff mask, the sign-extended int would give an index far outside the table.
                    buffer[index] = digits[(value & 0xff) >>> 4];
                    buffer[index + 1] = digits[value & 0xf];
                }
                result = new String(buffer);
            }
        } finally {
            ((ObjectPool) this.secondary).release(holder);
        }
        return result;
    }

    /**
     * Walks children from fromIndex toward toIndex, excluding toIndex; from 0 to 3 it visits 0, 1
     * and 2, and from 3 to 0 it visits 3, 2 and 1. The first child matching preferredFlags is
     * returned at once. Otherwise the last child matching acceptableFlags is returned, or null if
     * none matches. A zero flag set skips that test.
     */
    public final View findFocusable(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        BoundFlags bounds = (BoundFlags) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View child = callback.getChildAt(fromIndex);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            // The single BoundFlags is overwritten for every child, so its values only hold for
            // the check that follows.
            bounds.parentStart = parentStart;
            bounds.parentEnd = parentEnd;
            bounds.childStart = childStart;
            bounds.childEnd = childEnd;
            if (preferredFlags != 0) {
                bounds.flags = preferredFlags;
                if (bounds.boundsMatch()) {
                    return child;
                }
            }
            if (acceptableFlags != 0) {
                bounds.flags = acceptableFlags;
                if (bounds.boundsMatch()) {
                    view = child;
                }
            }
            fromIndex += step;
        }
        return view;
    }

    /**
     * Only the first call on this holder sends a consent request. Every later call answers at once
     * with the current canRequestAds value.
     */
    public final void requestConsentInfo(Activity activity, ResultCallback resultCallback) {
        if (!((AtomicBoolean) this.secondary).compareAndSet(false, true)) {
            resultCallback.onComplete(((JunkFilesFragment) ((ConsentProvider) ActivityRamBinding.from(activity).consentProvider).get()).canRequestAds());
            return;
        }
        new IndexedFactory(29);
        JunkFilesFragment fenlaRelFragment = (JunkFilesFragment) ((ConsentProvider) ActivityRamBinding.from(activity).consentProvider).get();
        ConsentParams params = new ConsentParams();
        params.extra = null;
        AdRequestData successHandler = new AdRequestData(this, activity, resultCallback);
        AdRequestData errorHandler = new AdRequestData(this, resultCallback, activity);
        // Marked requested before the task is queued. From then on createAdRequest reads the
        // stored consent status instead of treating it as 0.
        synchronized (fenlaRelFragment.lock) {
            fenlaRelFragment.requested = true;
        }
        ActivityRamBinding binding = fenlaRelFragment.binding;
        binding.getClass();
        ((Executor) binding.executor).execute(new ConsentRequestTask(binding, activity, params, successHandler, errorHandler));
    }

    /**
     * Runs the error hook first. If the hook itself throws, the observer receives both errors
     * together as a CompositeError instead of the original alone.
     */
    @Override
    public final void onError(Throwable error) {
        try {
            ((ErrorConsumer) ((ErrorHookObserver) this.secondary).onErrorHook).accept(error);
        } catch (Throwable hookError) {
            com.bumptech.glide.e_2.y(hookError);
            error = new CompositeError(error, hookError);
        }
        ((SingleResultObserver) this.primary).onError(error);
    }

    /**
     * Searches the buckets in the order their names appear in primary. It collects each resource
     * class whose entry accepts cls as data and which is a subtype of cls2. Each class is kept
     * once, in the order first found, and an empty list means no match.
     */
    public final synchronized ArrayList findImplementations(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator it = ((ArrayList) this.primary).iterator();
        while (it.hasNext()) {
            List<RegistryEntry> list = (List) ((HashMap) this.secondary).get((String) it.next());
            if (list != null) {
                for (RegistryEntry entry : list) {
                    if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * The lookup and the store each hold the cache lock separately. The digest is computed outside
     * it, so two threads may compute the same key at once, but both get the same string. The entry
     * is put back even after a hit.
     */
    public final String getOrComputeKey(CacheKey key) {
        String str;
        synchronized (((SizedCache) this.primary)) {
            str = (String) ((SizedCache) this.primary).get(key);
        }
        if (str == null) {
            str = computeHexDigest(key);
        }
        synchronized (((SizedCache) this.primary)) {
            ((SizedCache) this.primary).put(key, str);
        }
        return str;
    }

    /**
     * The AtomicBoolean limits this to the first call per holder. Under the SDK lock, a call made
     * while initialization runs only adds the listener. A call after initialization finished only
     * reports it.
     */
    public final void initializeAds(Context context) {
        if (!((AtomicBoolean) this.primary).getAndSet(true)) {
            InitListener listener = new InitListener();
            ClientTracker mobileAds = ClientTracker.getInstance();
            synchronized (mobileAds.lock) {
                if (mobileAds.initializing) {
                    mobileAds.listeners.add(listener);
                    return;
                }
                if (mobileAds.initialized) {
                    mobileAds.reportInitialized();
                    return;
                }
                mobileAds.initializing = true;
                mobileAds.listeners.add(listener);
            }
            // This check comes after initializing was set, so a null context throws with the SDK
            // already marked as initializing.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }
            synchronized (mobileAds.settingLock) {
                try {
                    mobileAds.attach(context);
                    mobileAds.manager.zzp(new AppMeasurementService(mobileAds));
                    mobileAds.manager.zzo(new zzbot());
                    mobileAds.config.getClass();
                    mobileAds.config.getClass();
                } catch (RemoteException e) {
                    Logger2.error("MobileAdsSettingManager initialization failed", e);
                }
                zzbci.zza(context);
                // Chooses the thread that runs the SDK initialization.
                initThread: {
                    if (((Boolean) zzbeg.zza.zze()).booleanValue()) {
                        zzbbz flag = zzbci.zzlW;
                        if (((Boolean) FlagRegistry.instance.flags.zzd(flag)).booleanValue()) {
                            Logger2.info("Initializing on bg thread");
                            AdExecutors.background.execute(new ServiceConnector(mobileAds, 1));
                            break initThread;
                        }
                    }
                    if (((Boolean) zzbeg.zzb.zze()).booleanValue()) {
                        zzbbz flag = zzbci.zzlW;
                        if (((Boolean) FlagRegistry.instance.flags.zzd(flag)).booleanValue()) {
                            AdExecutors.serial.execute(new ServiceConnector(mobileAds, 0));
                        } else {
                            Logger2.info("Initializing on calling thread");
                            mobileAds.startInit();
                        }
                    } else {
                        Logger2.info("Initializing on calling thread");
                        mobileAds.startInit();
                    }
                }
                ContextRegistry.register(context);
                context.getApplicationContext();
                ContextRegistry.register(context);
                context.getApplicationContext();
                ContextRegistry.register(context);
                context.getApplicationContext();
            }
        }
    }

    /**
     * Fills the shared bounds with the view's edges and the parent's edges, then tests them
     * against the fixed flag set 24579.
     */
    public final boolean checkVisible(View view) {
        BoundFlags bounds = (BoundFlags) this.secondary;
        BoundsCallback callback = (BoundsCallback) this.primary;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        bounds.parentStart = parentStart;
        bounds.parentEnd = parentEnd;
        bounds.childStart = childStart;
        bounds.childEnd = childEnd;
        bounds.flags = 24579;
        return bounds.boundsMatch();
    }

    /**
     * Notifies the app's callback with the wrapped mode first, then cancels a pending popup show.
     * It then fades the action mode view out, cancelling any earlier fade so that two animations
     * do not run together. Last, it clears the mode and asks for insets and the back callback to
     * be updated.
     */
    public final void onDestroyActionMode2(CompatActionMode mode) {
        ThreadFlag flag = (ThreadFlag) this.primary;
        ((ActionMode.Callback) flag.callback).onDestroyActionMode(flag.wrapMode(mode));
        DelegateImpl delegate = (DelegateImpl) this.secondary;
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showActionModePopup);
        }
        if (delegate.actionModeView != null) {
            ViewAnimator animator = delegate.fadeAnimation;
            if (animator != null) {
                animator.cancel();
            }
            ViewAnimator fadeOut = AppSettings.animate(delegate.actionModeView);
            fadeOut.alpha(0.0f);
            delegate.fadeAnimation = fadeOut;
            fadeOut.setListener(new FadeOutListener(this, 2));
        }
        delegate.actionMode = null;
        ViewGroup viewGroup = delegate.subDecor;
        WeakHashMap weakHashMap = AppSettings.animators;
        AlertHolder.requestApplyInsets(viewGroup);
        delegate.updateBackCallback();
    }

    public final boolean onPrepareActionMode(CompatActionMode mode, Menu menu) {
        ViewGroup viewGroup = ((DelegateImpl) this.secondary).subDecor;
        WeakHashMap weakHashMap = AppSettings.animators;
        AlertHolder.requestApplyInsets(viewGroup);
        ThreadFlag flag = (ThreadFlag) this.primary;
        ActionMode.Callback callback = (ActionMode.Callback) flag.callback;
        ModeWrapper wrapper = flag.wrapMode(mode);
        SimpleMap menus = (SimpleMap) flag.menus;
        Menu wrappedMenu = (Menu) menus.get(menu);
        // Keeps one MenuWrapper per menu, so repeated prepares hand the callback the same wrapped
        // menu.
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context) flag.context, (MenuBuilder) menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu);
    }

    /**
     * Status 0 means success and posts the typeface. Any other status is posted to the callback so
     * it can report the failure on the handler's thread.
     */
    public final void onFontRetrieved(FontResult result) {
        Handler handler = (Handler) this.secondary;
        FontCallback fontCallback = (FontCallback) this.primary;
        int status = result.status;
        if (status == 0) {
            handler.post(new FontRunnable(0, fontCallback, result.typeface));
        } else {
            handler.post(new IndexedRunnable(status, 4, fontCallback));
        }
    }

    /**
     * Creates the pending map with capacity 1 on first use, since entries usually arrive one at a
     * time. buildMap then merges them.
     */
    public final void putEntry(AttributeKey key, Object obj) {
        if (((IdentityHashMap) this.secondary) == null) {
            this.secondary = new IdentityHashMap(1);
        }
        ((IdentityHashMap) this.secondary).put(key, obj);
    }

    /**
     * Mode 1 sets up the key cache, holding up to 1000, and a pool of up to 10 digest holders for
     * getOrComputeKey. Mode 6 pairs a SparseIntArray with the availability singleton. Any other
     * mode leaves both slots null.
     */
    public MultiHolder(int mode) {
        switch (mode) {
            case 1:
                this.primary = new SizedCache(1000L);
                this.secondary = Pools.threadSafe(10, new IndexedFactory(2));
                return;
            case 6:
                ApiAvailability availability = ApiAvailability.INSTANCE;
                this.primary = new SparseIntArray();
                this.secondary = availability;
                return;
        }
    }

    /**
     * The single BoundFlags starts with no flags and is reused and overwritten by findFocusable
     * and checkVisible.
     */
    public MultiHolder(BoundsCallback callback) {
        this.primary = callback;
        BoundFlags boundFlags = new BoundFlags();
        boundFlags.flags = 0;
        this.secondary = boundFlags;
    }

    /**
     * Secondary stays null until putEntry first adds a pending entry.
     */
    public MultiHolder(Attributes attributes) {
        this.primary = attributes;
    }
}
