package resultanim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result.ResultAcitvity;

/**
 * When the done animation ends, its panel goes and the result views, which the screen starts
 * transparent, fade in.
 */
public final class DoneAnimationListener extends AnimatorListenerAdapter {
    public final ResultAcitvity activity;

    public DoneAnimationListener(ResultAcitvity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.ll_done.setVisibility(View.GONE);
        for (View view : new View[]{activity.layout_padding, activity.ll_infor, activity.box_text_result, activity.ic_check, activity.ll_background}) {
            view.animate().alpha(1f).setDuration(500L).start();
        }
    }
}
