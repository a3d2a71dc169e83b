package app.fenlarel;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;

import anim.CleanProgressListener;
import model.JunkFileItem;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile.JunkFileActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.CleanJunkFileView;
import app.ui.StatusBarInsetListener;

/**
 * On confirmation, shows the clean view and drives its progress with an animator across the file
 * list.
 */
public final class CleanJunkClickListener implements DialogInterface.OnClickListener {
    public final JunkFileActivity activity;
    public final ArrayList fenlaRel;

    public CleanJunkClickListener(JunkFileActivity junkFileActivity, ArrayList arrayList) {
        this.activity = junkFileActivity;
        this.fenlaRel = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        JunkFileActivity activity = this.activity;
        ArrayList<JunkFileItem> fenlaRel = this.fenlaRel;
        CleanJunkFileView cleanJunkFileView = activity.cleanJunkView;
        StatusBarInsetListener statusBarInsetListener = new StatusBarInsetListener(4, activity, fenlaRel);
        cleanJunkFileView.setVisibility(0);
        // Lottie playback is limited to frames 30 to 40 before playAnimation() is called.
        YoYo.with(Techniques.FadeIn).duration(1000L).playOn(cleanJunkFileView);
        ((LottieAnimationView) cleanJunkFileView.binding.animation).setMaxFrame(40);
        ((LottieAnimationView) cleanJunkFileView.binding.animation).setMinFrame(30);
        ((LottieAnimationView) cleanJunkFileView.binding.animation).playAnimation();
        // Steps through the files over 100 ms each while the cleaning animation plays
        ValueAnimator ofInt = ValueAnimator.ofInt(new int[]{0, fenlaRel.size() - 1});
        // 25 files give values 0 to 24 over 2.5 s; an empty list gives a range of 0 to -1 and a
        // duration of 0.
        ofInt.setDuration(((long) fenlaRel.size()) * 100);
        ofInt.setInterpolator(new AccelerateDecelerateInterpolator());
        ofInt.addUpdateListener(new CleanProgressListener(cleanJunkFileView, fenlaRel, statusBarInsetListener, ofInt, 0));
        ofInt.start();
    }
}
