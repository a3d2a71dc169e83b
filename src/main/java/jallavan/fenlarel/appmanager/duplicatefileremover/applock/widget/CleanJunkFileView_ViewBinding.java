/*
 * Looks up three child views of a root by resource id and stores them in a CleanJunkFileView's
 * fields.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget;

import android.view.View;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import butterknife.internal.Utils;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public class CleanJunkFileView_ViewBinding implements Unbinder {
    public CleanJunkFileView_ViewBinding(CleanJunkFileView cleanJunkFileView, View view) {
        // findRequiredView throws if the id is absent; castView then checks the view's type,
        // naming the field in any error.
        cleanJunkFileView.avCleanJunk = Utils.castView(Utils.findRequiredView(view, R.id.av_clean_file, "field 'avCleanJunk'"), R.id.av_clean_file, "field 'avCleanJunk'", LottieAnimationView.class);
        cleanJunkFileView.llMain = Utils.findRequiredView(view, R.id.ll_main, "field 'llMain'");
        cleanJunkFileView.imIconApp = Utils.castView(Utils.findRequiredView(view, R.id.im_iconApp, "field 'imIconApp'"), R.id.im_iconApp, "field 'imIconApp'", RoundedImageView.class);
    }

    /**
     * Does nothing, so the fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
