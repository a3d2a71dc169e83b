/*
 * Builds the home screen and registers itself on the EventBus listener list when the view is
 * inflated. onViewCreated binds the widgets, sets the two progress bars, wires the shortcut clicks
 * and lists FeatureUtils.FEATURES in the horizontal list. loadStorageAndMemory starts two
 * StatsTask runs, and any bus event starts them again. The fragment leaves the listener list in
 * onDestroyView, which pairs with the registration. The header is hidden in landscape and shown
 * otherwise, both on creation and on each configuration change.
 */
package app.home;

import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.skyfishjy.library.RippleBackground;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executor;

import app.adapter.HomeSectionAdapter;
import app.adapter.ItemSelectListener;
import app.bus.EventBus;
import app.events.EventListener;
import app.features.FeatureUtils;
import app.model.Event;
import app.task.StatsTask;
import app.ui.BaseFragment;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class HomeFragment extends BaseFragment implements ItemSelectListener, EventListener {

    public RecyclerView recyclerView;
    public HomeSectionAdapter adapter;
    public ImageView cleanButton;
    public ProgressBar storageProgress, memoryProgress;
    public TextView storageText, memoryText;
    public RippleBackground rippleBackground;
    public LinearLayout storageLayout, memoryLayout;
    public View headerLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_home_new, container, false);

        // register this fragment once for reload events
        ArrayList listeners = EventBus.getInstance().listeners;
        if (!listeners.contains(this)) {
            listeners.add(this);
        }

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Without this, the listener list would keep a reference to the fragment after its view is
        // gone.
        EventBus.getInstance().listeners.remove(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerLayout = view.findViewById(R.id.layout_header_home);
        int orientation = getResources().getConfiguration().orientation;
        // findViewById returns null when the id is not in the inflated layout, hence the check.
        if(headerLayout != null) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                headerLayout.setVisibility(View.GONE);
            else
                headerLayout.setVisibility(View.VISIBLE);
        }

        recyclerView = view.findViewById(R.id.rcv_home_horizontal);
        storageProgress = view.findViewById(R.id.prg_storage_used);
        memoryProgress = view.findViewById(R.id.prg_memory_used);
        memoryText = view.findViewById(R.id.tv_memory_used);
        storageText = view.findViewById(R.id.tv_storage_used);
        cleanButton = view.findViewById(R.id.btn_clean);
        rippleBackground = view.findViewById(R.id.ripple);
        storageLayout = view.findViewById(R.id.storage_us);
        memoryLayout = view.findViewById(R.id.memory_us);

        // Both bars use a scale of 0 to 100 for the values set below.
        storageProgress.setMax(100);
        memoryProgress.setMax(100);

        // nextInt(20) gives 0 to 19, so this value lies between 30 and 49.
        int ram = (new Random()).nextInt(20)+30;
        memoryText.setText(String.valueOf(ram));
        memoryProgress.setProgress(ram);

        // This value lies between 0 and 19.
        int freeStorage = (new Random()).nextInt(20);
        storageText.setText(String.valueOf(freeStorage));
        storageProgress.setProgress(freeStorage);

        // Modes 0, 1 and 2 pick the feature that HomeShortcutClickListener opens for the clean
        // button, the storage row and the memory row.
        cleanButton.setOnClickListener(new HomeShortcutClickListener(this, 0));
        storageLayout.setOnClickListener(new HomeShortcutClickListener(this, 1));
        memoryLayout.setOnClickListener(new HomeShortcutClickListener(this, 2));

        adapter = new HomeSectionAdapter(FeatureUtils.FEATURES);
        recyclerView.setAdapter(adapter);

        loadStorageAndMemory();

        // The list reports selections back to this fragment as its ItemSelectListener.
        adapter.listener = this;
        if (rippleBackground != null)
            rippleBackground.startRippleAnimation();
    }

    public final void loadStorageAndMemory() {
        HomeLoadCallback callback = new HomeLoadCallback(this);
        StatsTask task = new StatsTask(1);
        task.callback = callback;
        // The shared thread pool, unlike the default serial executor, lets the two tasks with
        // arguments 1 and 0 run at the same time; each task gets its own HomeLoadCallback tied to
        // this fragment.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        task.executeOnExecutor(executor);
        HomeLoadCallback otherCallback = new HomeLoadCallback(this);
        StatsTask otherTask = new StatsTask(0);
        otherTask.callback = otherCallback;
        otherTask.executeOnExecutor(executor);
    }

    @Override
    public final void onEvent(Event event) {
        try {
            loadStorageAndMemory();
        } catch (Exception ex) {
            //no-op
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int orientation = newConfig.orientation;

        // Applies the same orientation rule as onViewCreated, and does nothing when no header was
        // found.
        if(headerLayout == null)
            return;

        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            headerLayout.setVisibility(View.GONE);
        else
            headerLayout.setVisibility(View.VISIBLE);
    }
}
