/*
 * Forwards clicks on the toolbar menu view to MainActivity.click, passing the clicked view; the
 * debouncing base class decides which clicks reach doClick.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MenuClickListener extends DebouncingOnClickListener {
  public final MainActivity activity;

  public MenuClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void doClick(View view) {
    activity.click(view);
  }
}
