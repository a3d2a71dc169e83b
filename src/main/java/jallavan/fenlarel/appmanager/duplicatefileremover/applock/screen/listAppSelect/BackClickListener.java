/*
 * Forwards a click on the app-selection menu icon to AppSelectActivity.clickBack, passing the
 * clicked view; debouncing drops repeated clicks arriving in quick succession.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.listAppSelect;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BackClickListener extends DebouncingOnClickListener {
  public final AppSelectActivity activity;

  public BackClickListener(AppSelectActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.clickBack(view);
  }
}
