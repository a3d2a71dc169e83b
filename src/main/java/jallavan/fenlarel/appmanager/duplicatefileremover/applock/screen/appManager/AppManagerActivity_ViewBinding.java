package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import k2.c_2;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.AnimatedExpandableListView;

public class AppManagerActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }

    /**
     * Each field gets the view for its id in source. The id and quoted label appear twice per line
     * and must be changed together when a field is renamed.
     */
    public AppManagerActivity_ViewBinding(AppManagerActivity activity, View source) {
        // Despite its name, mRecyclerView is bound as an AnimatedExpandableListView, not a
        // RecyclerView.
        activity.mRecyclerView = c_2.a(c_2.b(source, R.ViewIds.recyclerView, "field 'mRecyclerView'"), R.ViewIds.recyclerView, "field 'mRecyclerView'", AnimatedExpandableListView.class);
        activity.imBackToolbar = c_2.a(c_2.b(source, R.ViewIds.im_back_toolbar, "field 'imBackToolbar'"), R.ViewIds.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
        activity.tvToolbar = c_2.a(c_2.b(source, R.ViewIds.tv_toolbar, "field 'tvToolbar'"), R.ViewIds.tv_toolbar, "field 'tvToolbar'", TextView.class);
        activity.tv_total_app = c_2.a(c_2.b(source, R.ViewIds.tvTotalapp, "field 'tv_total_app'"), R.ViewIds.tvTotalapp, "field 'tv_total_app'", TextView.class);
        activity.mGoogleProgressBar = c_2.a(c_2.b(source, R.ViewIds.google_progress, "field 'mGoogleProgressBar'"), R.ViewIds.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
    }
}
