/*
 * Debounced click listener for the feedback row; it sends the clicked view to
 * FragmentPersional.click, whose switch on the view id opens the feedback email.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FeedbackClickListener extends DebouncingOnClickListener {
  public final FragmentPersional fragment;

  public FeedbackClickListener(FragmentPersional fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }
}
