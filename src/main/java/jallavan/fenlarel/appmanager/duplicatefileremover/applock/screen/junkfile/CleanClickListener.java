/*
 * Forwards a click to the junk-file activity's clickClean; the debouncing base class drops extra
 * clicks in quick succession, so rapid taps start one clean.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.junkfile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CleanClickListener extends DebouncingOnClickListener {
  public final JunkFileActivity activity;

  public CleanClickListener(JunkFileActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View view) {
    activity.clickClean();
  }
}
