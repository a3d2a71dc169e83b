package anim;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import java.util.ArrayList;

import model.JunkFileItem;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.widget.CleanJunkFileView;

/**
 * Drives the cleaning overlay: each animator value is the index of the file being cleaned, whose
 * icon the overlay shows; at the animator's last value, onDone runs once.
 */
public final class CleanProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final CleanJunkFileView view;
    public final ArrayList items;
    public final Runnable onDone;
    public final ValueAnimator animator;
    public final int kind;

    public CleanProgressListener(CleanJunkFileView view, ArrayList items, Runnable onDone, ValueAnimator animator, int kind) {
        this.view = view;
        this.items = items;
        this.onDone = onDone;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int index = (Integer) animator.getAnimatedValue();
        // An empty list animates 0 to -1, so no icon is shown.
        if (index >= 0 && index < items.size()) {
            ((ImageView) view.binding.icon).setImageDrawable(((JunkFileItem) items.get(index)).icon);
        }
        if (animator.getAnimatedFraction() >= 1f) {
            // Removed first so that onDone runs once, however often the last value is reported.
            animator.removeUpdateListener(this);
            onDone.run();
        }
    }
}
