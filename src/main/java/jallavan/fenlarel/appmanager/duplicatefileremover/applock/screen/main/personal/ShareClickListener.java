/*
 * Debounced click listener for the share row; FragmentPersional.click receives the view and, for
 * the share id, sends a plain-text share intent.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ShareClickListener extends DebouncingOnClickListener {
  public final FragmentPersional fragment;

  public ShareClickListener(FragmentPersional fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.click(view);
  }
}
