/*
 * Binds the app-selection screen's toolbar views, list, progress bar and content text from the
 * inflated layout onto AppSelectActivity, then makes the toolbar menu icon call the activity's
 * clickBack through BackClickListener. Every view is required, so a missing id or wrong widget
 * type throws during construction, and fields after the failing one stay unassigned.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.listAppSelect;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.jpardogo.android.googleprogressbar.library.GoogleProgressBar;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class AppSelectActivity_ViewBinding implements Unbinder {

    /**
     * Holds the menu icon view that got the back listener; it is assigned only in the constructor.
     */
    public View menuToolbarView;

    public AppSelectActivity_ViewBinding(final AppSelectActivity target, View source) {

        target.imBack = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBack'"),                   R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"),                   R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.rcvApp = Utils.castView(Utils.findRequiredView(source, R.id.rcv_app, "field 'rcvApp'"),                       R.id.rcv_app, "field 'rcvApp'", RecyclerView.class);
        target.mGoogleProgressBar = Utils.castView(Utils.findRequiredView(source, R.id.google_progress, "field 'mGoogleProgressBar'"),    R.id.google_progress, "field 'mGoogleProgressBar'", GoogleProgressBar.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"),                 R.id.tv_content, "field 'tvContent'", TextView.class);

        View view;
        // Found once and shared by the typed imActionToolbar field and the listener, so clicks on
        // this icon, not on the view at im_back_toolbar, run clickBack.
        view = Utils.findRequiredView(source, R.id.id_menu_toolbar, "field 'imActionToolbar' and method 'clickBack'");
        target.imActionToolbar = Utils.castView(view, R.id.id_menu_toolbar, "field 'imActionToolbar'", ImageView.class);
        menuToolbarView = view;
        view.setOnClickListener(new BackClickListener(target));

    }

    @Override
    public void unbind() {
    }
}
