/*
 * Adapts an Animatable to the start and stop overrides inherited from ViewUtils, choosing how to
 * call it by mode. Mode 0 calls the Animatable directly. Any other mode casts it to AnimatedVector
 * first, so the instance passed in must be one.
 */
package app.animation;

import android.graphics.drawable.Animatable;

import app.transition.ViewUtils;
import app.vector.AnimatedVector;

public final class AnimatableController extends ViewUtils {
  public final int mode;
  public final Animatable animatable;

  public AnimatableController(Animatable animatable, int mode) {
    super();
    this.mode = mode;
    this.animatable = animatable;
  }

  @Override
  public final void start() {
    switch (this.mode) {
      case 0: {
        this.animatable.start();
        return;
      }
      // Reached by any mode other than 0. The cast throws ClassCastException if the Animatable is
      // not an AnimatedVector.
      default: {
        ((AnimatedVector) this.animatable).start();
      }
    }
  }

  @Override
  public final void stop() {
    switch (this.mode) {
      case 0: {
        this.animatable.stop();
        return;
      }
      default: {
        ((AnimatedVector) this.animatable).stop();
        return;
      }
    }
  }
}
