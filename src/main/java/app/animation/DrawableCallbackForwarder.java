/*
 * Implements Drawable.Callback in two modes. Mode 0, from the no-argument constructor, ignores
 * invalidation and passes scheduling calls on to whatever callback is later stored in
 * forwardTarget; if none is stored, it does nothing. Mode 1 wraps an AnimatedVector and redirects
 * each call to that vector's own invalidateSelf, scheduleSelf or unscheduleSelf, so the child's
 * callbacks act on the vector.
 */
package app.animation;

import android.graphics.drawable.Drawable;

import app.vector.AnimatedVector;

public final class DrawableCallbackForwarder implements Drawable.Callback {
  public final int mode;
  /**
   * Not final, because in mode 0 the target callback is set after construction; it must be a
   * Drawable.Callback.
   */
  public Object forwardTarget;

  public DrawableCallbackForwarder() {
    this.mode = 0;
  }

  public DrawableCallbackForwarder(AnimatedVector vector) {
    this.mode = 1;
    this.forwardTarget = vector;
  }

  @Override
  public final void invalidateDrawable(Drawable drawable) {
    switch (this.mode) {
      case 0: {
        return;
      }
      default: {
        ((AnimatedVector) this.forwardTarget).invalidateSelf();
      }
    }
  }

  private void ignoreDrawable(Drawable drawable) {
  }

  @Override
  public final void scheduleDrawable(
      Drawable drawable,
      Runnable runnable,
      long when) {
    switch (this.mode) {
      case 0: {
        Drawable.Callback callback = (Drawable.Callback) this.forwardTarget;
        if (callback != null) {
          callback.scheduleDrawable(drawable, runnable, when);
          return;
        }

        return;
      }
      default: {
        ((AnimatedVector) this.forwardTarget).scheduleSelf(runnable, when);
      }
    }
  }

  @Override
  public final void unscheduleDrawable(
      Drawable drawable,
      Runnable runnable) {
    switch (this.mode) {
      case 0: {
        Drawable.Callback callback = (Drawable.Callback) this.forwardTarget;
        if (callback != null) {
          callback.unscheduleDrawable(drawable, runnable);
          return;
        }

        return;
      }
      default: {
        ((AnimatedVector) this.forwardTarget).unscheduleSelf(runnable);
        return;
      }
    }
  }
}
