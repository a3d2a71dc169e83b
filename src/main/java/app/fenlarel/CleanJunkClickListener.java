/*
 * Dialog click handler that starts the cleaning animation for a list of JunkFileItem entries in a
 * JunkFileActivity. It shows and fades in the activity's CleanJunkFileView, plays its Lottie
 * animation within a frame range, and then runs a ValueAnimator over the list indices. Each
 * animation update goes to a CleanProgressListener, which also holds the list, the view, the
 * animator and a StatusBarInsetListener built with code 4.
 */
package app.fenlarel;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.View;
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

public final class CleanJunkClickListener implements DialogInterface.OnClickListener {
    public final JunkFileActivity activity;
    public final ArrayList fenlaRel;

    public CleanJunkClickListener(JunkFileActivity activity, ArrayList fenlaRel) {
        this.activity = activity;
        this.fenlaRel = fenlaRel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored, so any button wired to this listener starts
        // cleaning.
        JunkFileActivity activity = this.activity;
        ArrayList<JunkFileItem> fenlaRel = this.fenlaRel;
        CleanJunkFileView cleanJunkFileView = activity.cleanJunkView;
        // Built before playback starts so the progress listener can be given it together with the
        // same list.
        StatusBarInsetListener statusBarInsetListener = new StatusBarInsetListener(4, activity, fenlaRel);
        // The view is made visible first so that the fade-in runs on a shown view.
        cleanJunkFileView.setVisibility(View.VISIBLE);
        // Lottie playback is limited to frames 30 to 40 before playAnimation() is called.
        YoYo.with(Techniques.FadeIn).duration(1000L).playOn(cleanJunkFileView);
        ((LottieAnimationView) cleanJunkFileView.binding.animation).setMaxFrame(40);
        ((LottieAnimationView) cleanJunkFileView.binding.animation).setMinFrame(30);
        ((LottieAnimationView) cleanJunkFileView.binding.animation).playAnimation();
        // Steps through the files over 100 ms each while the cleaning animation plays
        ValueAnimator animator = ValueAnimator.ofInt(0, fenlaRel.size() - 1);
        // Duration grows with the list: 5 files animate the values 0 to 4 over 500 ms, and an
        // empty list gives a 0 ms run from 0 to -1.
        animator.setDuration(((long) fenlaRel.size()) * 100);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The listener receives the animator itself as well as the view, so it can work with both
        // while the values advance.
        animator.addUpdateListener(new CleanProgressListener(cleanJunkFileView, fenlaRel, statusBarInsetListener, animator, 0));
        animator.start();
    }
}
