/*
 * Closes the given dialog when a view is clicked. Most action values simply dismiss it. Action 8
 * dismisses only when the dialog is still showing, and any value outside 0 to 12 cancels it.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.filebrowser.StorageSelection;
import app.filebrowser.DocumentFragment;
import app.filebrowser.SelectImagesFragment;
import app.filebrowser.FenlaRelFragment;
import app.filebrowser.SelectFilesFragment;
import app.filebrowser.VideoFragment;

public final class DismissClickListener implements View.OnClickListener {
  public final int action;
  public final Dialog dialog;

  /**
   * The same dialog is closed on every click, so one listener instance belongs to one dialog.
   */
  public DismissClickListener(Dialog dialog, int action) {
    this.action = action;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0: {
        dialog.dismiss();
        return;
      }
      case 1: {
        boolean selectable = SelectImagesFragment.selectable;
        dialog.dismiss();
        return;
      }
      case 2: {
        boolean selectable = SelectImagesFragment.selectable;
        dialog.dismiss();
        return;
      }
      case 3: {
        ArrayList items = VideoFragment.items;
        dialog.dismiss();
        return;
      }
      case 4: {
        ArrayList items = VideoFragment.items;
        dialog.dismiss();
        return;
      }
      case 5: {
        ArrayList selectedFiles = SelectFilesFragment.selectedFiles;
        dialog.dismiss();
        return;
      }
      case 6: {
        ArrayList selectedFiles = SelectFilesFragment.selectedFiles;
        dialog.dismiss();
        return;
      }
      case 7: {
        ArrayList items = StorageSelection.items;
        dialog.dismiss();
        return;
      }
      case 8: {
        ArrayList items = StorageSelection.items;
        boolean showing = dialog.isShowing();
        // Dismissing a dialog that is no longer showing is skipped here.
        if (showing) {
          dialog.dismiss();
          return;
        }

        return;
      }
      case 9: {
        ArrayList items = FenlaRelFragment.items;
        dialog.dismiss();
        return;
      }
      case 10: {
        ArrayList items = FenlaRelFragment.items;
        dialog.dismiss();
        return;
      }
      case 11: {
        ArrayList items = DocumentFragment.items;
        dialog.dismiss();
        return;
      }
      case 12: {
        ArrayList items = DocumentFragment.items;
        dialog.dismiss();
        return;
      }
      default: {
        // Unlike dismiss, cancel also runs the dialog's cancel listener, if one is set, before it
        // closes.
        dialog.cancel();
      }
    }
  }
}
