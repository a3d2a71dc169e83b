/*
 * Shows a filterable list of rows under a toolbar with a back button, three time-filter buttons (5
 * min, 1 h, 24 h) and a progress spinner. onCreate inflates the layout and looks up each required
 * child view in a fixed order, then either builds the binding or throws an error naming the first
 * view that is missing. It then sets up the spinner and an empty RowAdapter, selects the 1 h
 * filter and attaches one listener class to all four buttons. loadData shows the spinner and runs
 * a RecentAppsTask on a new thread, and it runs from both onCreate and onResume.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.RowAdapter;
import app.ui.BaseActivity;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import databinding.ActivityRamBinding;

import app.features.SystemUtils;

import com.jpardogo.android.googleprogressbar.library.FoldingCirclesDrawable;

import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import ramclick.RamClickListener;

import androidx.viewbinding.ViewBindings;

public class RamActivity extends BaseActivity {
    /**
     * Assigned only after every view lookup in onCreate succeeds; loadData and selectFilter
     * dereference it, so neither may run before that point.
     */
    public ActivityRamBinding binding;
    /**
     * One hour, the same span as the 1h filter that onCreate selects by default.
     */
    public long refreshInterval = DateUtils.HOUR_IN_MILLIS;
    /**
     * Created in onCreate with an empty list and a reference back to this activity.
     */
    public RowAdapter adapter;

    // Shows the progress bar and loads the list on a background thread.
    public final void loadData() {
        // The spinner is made visible before the thread starts; nothing in this class hides it
        // again.
        binding.googleProgress.setVisibility(View.VISIBLE);
        // Each call starts a new thread, and on a fresh launch onResume follows onCreate, so two
        // tasks start back to back.
        new Thread(new RecentAppsTask(this)).start();
    }

    /**
     * All three buttons are cleared before the given one is marked, so passing any one of them
     * leaves exactly one selected.
     */
    public final void selectFilter(TextView view) {
        binding.btnFilter5min.setSelected(false);
        binding.btnFilter1h.setSelected(false);
        binding.btnFilter24h.setSelected(false);
        view.setSelected(true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_ram, null, false);

        // Id of the view being looked up, reported if it is missing from the layout.
        int missingId = R.id.btnFilter1h;
        TextView btnFilter1h = (TextView) ViewBindings.findChildViewById(view, R.id.btnFilter1h);
        if (btnFilter1h != null) {
            missingId = R.id.btnFilter24h;
            TextView btnFilter24h = (TextView) ViewBindings.findChildViewById(view, R.id.btnFilter24h);
            if (btnFilter24h != null) {
                missingId = R.id.btnFilter5min;
                TextView btnFilter5min = (TextView) ViewBindings.findChildViewById(view, R.id.btnFilter5min);
                if (btnFilter5min != null) {
                    missingId = R.id.filterLayout;
                    // filterLayout, ll_toolbar, tv_toolbar and tvType are only checked for
                    // presence; none of them is stored in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.filterLayout) != null) {
                        missingId = R.id.google_progress;
                        GoogleProgressBar progressBar = (GoogleProgressBar) ViewBindings.findChildViewById(view, R.id.google_progress);
                        if (progressBar != null) {
                            missingId = R.id.im_back_toolbar;
                            ImageView imBackToolbar = (ImageView) ViewBindings.findChildViewById(view, R.id.im_back_toolbar);
                            if (imBackToolbar != null) {
                                missingId = R.id.ll_toolbar;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_toolbar) != null) {
                                    missingId = R.id.recyclerView;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                                    if (recyclerView != null) {
                                        // Assumes the root of activity_ram is a LinearLayout; any
                                        // other root type makes this cast throw
                                        // ClassCastException.
                                        LinearLayout root = (LinearLayout) view;
                                        missingId = R.id.status_bar_spacer;
                                        View statusBarSpacer = ViewBindings.findChildViewById(view, R.id.status_bar_spacer);
                                        if (statusBarSpacer != null) {
                                            missingId = R.id.tv_toolbar;
                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_toolbar) != null) {
                                                missingId = R.id.tvTotalApp;
                                                TextView tvTotalApp = (TextView) ViewBindings.findChildViewById(view, R.id.tvTotalApp);
                                                if (tvTotalApp != null) {
                                                    missingId = R.id.tvType;
                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.tvType) != null) {
                                                        binding = new ActivityRamBinding(root, btnFilter1h, btnFilter24h,
                                                                btnFilter5min, progressBar, imBackToolbar, recyclerView,
                                                                statusBarSpacer, tvTotalApp);
                                                        setContentView(root);

                                                        // Replaces the spinner's indeterminate drawable with
                                                        // a folding-circles one coloured by
                                                        // SystemUtils.getProgressColors.
                                                        FoldingCirclesDrawable.Builder icon = new FoldingCirclesDrawable.Builder(this);
                                                        icon.colors(SystemUtils.getProgressColors(this));
                                                        // The old drawable's bounds are saved before the
                                                        // swap and applied to the new one, because a freshly
                                                        // built Drawable starts with empty bounds and would
                                                        // draw nothing.
                                                        Rect bounds = binding.googleProgress.getIndeterminateDrawable().getBounds();
                                                        binding.googleProgress.setIndeterminateDrawable(icon.build());
                                                        binding.googleProgress.getIndeterminateDrawable().setBounds(bounds);

                                                        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                                                        // The adapter starts with no rows; rows come only
                                                        // from the background task that loadData starts.
                                                        ArrayList initialItems = new ArrayList<>();
                                                        RowAdapter rowAdapter = new RowAdapter(0);
                                                        rowAdapter.items = new ArrayList<>();
                                                        rowAdapter.activity = this;
                                                        rowAdapter.loadItems(initialItems);
                                                        adapter = rowAdapter;
                                                        binding.recyclerView.setAdapter(rowAdapter);

                                                        // The default filter is 1 h, which matches the
                                                        // initial refreshInterval of
                                                        // DateUtils.HOUR_IN_MILLIS.
                                                        selectFilter(binding.btnFilter1h);
                                                        // One listener class serves all four views, and the
                                                        // int code tells them apart: 0 for back, then 1, 2
                                                        // and 3 for the filters from shortest to longest.
                                                        binding.imBackToolbar.setOnClickListener(new RamClickListener(this, 0));
                                                        binding.btnFilter5min.setOnClickListener(new RamClickListener(this, 1));
                                                        binding.btnFilter1h.setOnClickListener(new RamClickListener(this, 2));
                                                        binding.btnFilter24h.setOnClickListener(new RamClickListener(this, 3));
                                                        loadData();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. missingId is set just before each lookup, so it
        // names the view that failed; for example, if btnFilter5min is absent, the message reports
        // R.id.btnFilter5min.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads every time the screen returns to the foreground, including right after onCreate.
        loadData();
    }

}
