/*
 * Looks up the app-manager screen's views by resource id, casts each to its expected widget type
 * and stores it in the activity's fields, then mirrors the list, the count text and the progress
 * bar into this binder's public fields. All the work happens in the constructor. The activity
 * fields must be assigned first, because the mirror fields copy them.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.appManager;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.AnimatedExpandableListView;

public class AppManagerActivity_ViewBinding implements Unbinder {
    // The same views under the names the list code reads (TaskRunnable case 0, ActionClickListener).
    public AnimatedExpandableListView expandableListView;
    public AnimatedExpandableListView listView;
    public TextView countView;
    public GoogleProgressBar progressBar;

    @Override
    public void unbind() {
    }

    public AppManagerActivity_ViewBinding(AppManagerActivity activity, View source) {
        // findRequiredView throws if the id is absent from source, and castView throws if the view
        // is not of the given class, so a layout change fails here at bind time instead of later.
        activity.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", AnimatedExpandableListView.class);
        activity.imBackToolbar = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBackToolbar'"), R.id.im_back_toolbar, "field 'imBackToolbar'", ImageView.class);
        activity.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        activity.tv_total_app = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalapp, "field 'tv_total_app'"), R.id.tvTotalapp, "field 'tv_total_app'", TextView.class);
        activity.mGoogleProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.google_progress, "field 'mGoogleProgressBar'"), R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
        // The chained assignment makes both fields refer to the same list instance. It reads the
        // activity field set above, so moving it earlier would copy null.
        expandableListView = listView = activity.mRecyclerView;
        countView = activity.tv_total_app;
        progressBar = activity.mGoogleProgressBar;
    }
}
