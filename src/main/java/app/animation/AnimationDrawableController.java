/*
 * Plays an AnimationDrawable's frames through an ObjectAnimator on its currentIndex property, so
 * the animator itself can be reversed and cancelled. A FrameInterpolator is given the duration of
 * each frame in play order, and the animator's duration is their sum.
 */
package app.animation;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import app.transition.ViewUtils;

public final class AnimationDrawableController extends ViewUtils {
  public final boolean reversible;
  public final ObjectAnimator animator;

  public AnimationDrawableController(
      AnimationDrawable drawable,
      boolean forward,
      boolean reversible) {
    int frames = drawable.getNumberOfFrames();
    int index = 0;
    // With forward true the index runs from the last frame down to 0; otherwise it runs from 0 up
    // to the last frame.
    int start = forward ? frames - 1 : 0;
    int end = forward ? 0 : frames - 1;
    FrameInterpolator interpolator = new FrameInterpolator();
    int numberOfFrames = drawable.getNumberOfFrames();
    interpolator.frameCount = numberOfFrames;
    int[] existing = interpolator.durations;
    if (existing == null || existing.length < numberOfFrames) {
      interpolator.durations = new int[numberOfFrames];
    }

    int[] durations = interpolator.durations;
    int total = 0;

    for (; index < numberOfFrames; ++index) {
      // Durations are stored in the order the frames will play. For example, with forward true and
      // frame durations 100, 200 and 300, the array becomes 300, 200, 100 and the total is 600.
      total += durations[index] = drawable.getDuration(forward ? numberOfFrames - index - 1 : index);
    }

    interpolator.totalDuration = total;
    ObjectAnimator frameAnimator = ObjectAnimator.ofInt(drawable, "currentIndex", new int[]{start, end});
    // Auto-cancel makes starting this animator cancel any other running ObjectAnimator on the same
    // target and property.
    frameAnimator.setAutoCancel(true);
    frameAnimator.setDuration(interpolator.totalDuration);
    frameAnimator.setInterpolator(interpolator);
    this.reversible = reversible;
    this.animator = frameAnimator;
  }

  @Override
  public final boolean canReverse() {
    return this.reversible;
  }

  @Override
  public final void reverse() {
    this.animator.reverse();
  }

  @Override
  public final void start() {
    this.animator.start();
  }

  @Override
  public final void stop() {
    this.animator.cancel();
  }
}
