/*
 * Wires the junk-file screen: the constructor looks up each required view in the inflated layout
 * by resource id, casts it to the expected widget type and stores it on the activity, then hooks
 * the clean-up button to CleanClickListener. Every lookup happens once, inside the constructor, so
 * the activity can rely on its view fields only after binding has run. A missing or mistyped view
 * throws at binding time, with the quoted field name in the message.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.AnimatedExpandableListView;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.CleanJunkFileView;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.RotateLoading;

public class JunkFileActivity_ViewBinding implements Unbinder {

    /**
     * Keeps the clean-up button view that received the click listener; it is assigned once in the
     * constructor and not read elsewhere in this class.
     */
    public View btnCleanUpView;

    /**
     * source is the root view searched and target receives the views; fields are assigned top to
     * bottom, so a failure partway leaves earlier fields set and later ones unassigned by this
     * binding.
     */
    public JunkFileActivity_ViewBinding(final JunkFileActivity target, View source) {

        // Quoted names such as 'mRecyclerView' appear only in exception messages, so they need not
        // match the activity's field names.
        target.expandableListView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"),                         R.id.recyclerView, "field 'mRecyclerView'", AnimatedExpandableListView.class);
        target.totalSizeText = Utils.castView(Utils.findRequiredView(source, R.id.tvTotalCache, "field 'mTvTotalCache'"),                      R.id.tvTotalCache, "field 'mTvTotalCache'", TextView.class);
        target.typeText = Utils.castView(Utils.findRequiredView(source, R.id.tvType, "field 'mTvType'"),                                R.id.tvType, "field 'mTvType'", TextView.class);
        target.noJunkText = Utils.castView(Utils.findRequiredView(source, R.id.tvNoJunk, "field 'mTvNoJunk'"),                            R.id.tvNoJunk, "field 'mTvNoJunk'", TextView.class);

        View view;
        // The button is found once as a plain View and reused for both the typed field and the
        // listener, so both always refer to the same widget; the description names both uses for
        // the failure message.
        view = Utils.findRequiredView(source, R.id.btnCleanUp, "field 'mBtnCleanUp' and method 'clickClean'");
        target.cleanUpButton = Utils.castView(view, R.id.btnCleanUp, "field 'mBtnCleanUp'", Button.class);
        btnCleanUpView = view;
        // Each click goes through CleanClickListener, which calls target.clickClean after
        // debouncing.
        view.setOnClickListener(new CleanClickListener(target));

        // Stored as a plain View with no cast, so any widget type at viewLoading is accepted.
        target.loadingView = Utils.findRequiredView(source, R.id.viewLoading, "field 'mViewLoading'");
        // Three RotateLoading spinners are bound one by one; each id must exist in the layout and
        // hold a RotateLoading.
        target.apksLoading = Utils.castView(Utils.findRequiredView(source, R.id.rotateloadingApks, "field 'mRotateloadingApks'"),                  R.id.rotateloadingApks, "field 'mRotateloadingApks'", RotateLoading.class);
        target.downloadLoading = Utils.castView(Utils.findRequiredView(source, R.id.rotateloadingDownload, "field 'mRotateloadingDownloadFiles'"), R.id.rotateloadingDownload, "field 'mRotateloadingDownloadFiles'", RotateLoading.class);
        target.largeFilesLoading = Utils.castView(Utils.findRequiredView(source, R.id.rotateloadingLargeFiles, "field 'mRotateloadingLargeFiles'"), R.id.rotateloadingLargeFiles, "field 'mRotateloadingLargeFiles'", RotateLoading.class);
        target.tvPkgName = Utils.castView(Utils.findRequiredView(source, R.id.tv_pkg_name, "field 'tvPkgName'"),                            R.id.tv_pkg_name, "field 'tvPkgName'", TextView.class);
        target.avProgress = Utils.castView(Utils.findRequiredView(source, R.id.av_progress, "field 'avProgress'"),                           R.id.av_progress, "field 'avProgress'", LottieAnimationView.class);
        target.calculatingText = Utils.castView(Utils.findRequiredView(source, R.id.tv_calculating, "field 'tvCalculating'"),                      R.id.tv_calculating, "field 'tvCalculating'", TextView.class);
        target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"),                             R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.imBack = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBack'"),                             R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        target.cleanJunkView = Utils.castView(Utils.findRequiredView(source, R.id.cleanJunkFileView, "field 'mCleanJunkFileView'"),             R.id.cleanJunkFileView, "field 'mCleanJunkFileView'", CleanJunkFileView.class);
    }

    @Override
    public void unbind() {
    }
}
