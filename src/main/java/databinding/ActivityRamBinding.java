/*
 * Holds the views of the RAM screen: three time-filter buttons, a progress spinner, a back button,
 * the app list, a status-bar spacer and the total-app count, with the root returned by getRoot. It
 * only stores what the caller passes in and looks up or checks nothing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

/**
 * View binding of layout activity_ram (RamActivity finds the views and builds it).
 */
public final class ActivityRamBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView btnFilter1h;
    public final TextView btnFilter24h;
    public final TextView btnFilter5min;
    public final GoogleProgressBar googleProgress;
    public final ImageView imBackToolbar;
    public final RecyclerView recyclerView;
    public final View statusBarSpacer;
    public final TextView tvTotalApp;

    /**
     * Each argument is stored as given, so a null or swapped view here only shows up when that
     * field is used.
     */
    public ActivityRamBinding(LinearLayout rootView, TextView btnFilter1h, TextView btnFilter24h, TextView btnFilter5min,
                              GoogleProgressBar googleProgress, ImageView imBackToolbar, RecyclerView recyclerView,
                              View statusBarSpacer, TextView tvTotalApp) {
        this.rootView = rootView;
        this.btnFilter1h = btnFilter1h;
        this.btnFilter24h = btnFilter24h;
        this.btnFilter5min = btnFilter5min;
        this.googleProgress = googleProgress;
        this.imBackToolbar = imBackToolbar;
        this.recyclerView = recyclerView;
        this.statusBarSpacer = statusBarSpacer;
        this.tvTotalApp = tvTotalApp;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
