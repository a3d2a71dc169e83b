/*
 * Handles clicks for many screens through one View.OnClickListener, choosing its behaviour by
 * actionType. The target and payload objects are cast to the types each case expects. Most
 * list-item cases hand the clicked file and a view from the holder's binding to the adapter's
 * FileActionListener. Other cases close dialogs, open system screens, swap fragments, toggle image
 * selection, or start a delete on a background thread.
 */
package app.listener;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import app.listener.FileActionListener;
import app.adapter.ItemSelectListener;
import app.adapter.MenuItemViewHolder;
import app.adapter.RowAdapter;
import app.adapter.ApkViewHolder;
import app.adapter.FileDetailViewHolder;
import app.adapter.FileItemHolder;
import app.adapter.FolderCountHolder;
import app.adapter.FileViewHolder;
import app.adapter.DownloadViewHolder;
import app.adapter.FolderViewHolder;
import app.adapter.GroupAdapter;
import app.adapter.ImageFolderItemHolder;
import app.adapter.ImageViewHolder;
import app.adapter.MediaListAdapter;
import app.adapter.MusicViewHolder;
import app.adapter.SearchViewHolder;
import app.adapter.DocumentViewHolder;
import apps.AppInfo;
import app.features.Feature;
import app.filebrowser.DeleteTask;
import app.filebrowser.SelectImagesFragment;
import app.filebrowser.FenlaRelFragment;
import app.filebrowser.MediaTabsFragment;
import app.filebrowser.SearchFragment;
import app.filebrowser.StorageFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import app.model.FolderItem;
import common.FileOpener;
import androidx.lifecycle.ViewModelProvider;
import app.viewmodel.ImageModel;

import com.lorvono.filemanager.MainFileActivity;
import com.welrozo.duplicatefileremover.DuplicateActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity;

public final class ActionClickListener implements View.OnClickListener {
  public final int actionType;
  public final Object target;
  public final Object payload;

  /**
   * target and payload must match the types the chosen actionType casts them to in onClick;
   * otherwise the click throws ClassCastException.
   */
  public ActionClickListener(int actionType, Object target, Object payload) {
    this.actionType = actionType;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void onClick(View view) {
    // Every case returns after handling. A type outside 0 to 15 falls to the default branch, which
    // expects a FenlaRelFragment target and a Dialog payload.
    switch (actionType) {
      case 0: {
        MainActivity.dismissAndExit(
            (MainActivity) target,
            (Dialog) payload);
        return;
      }
      // Closes the progress dialog and opens the system folder picker. The chosen folder comes
      // back to the activity's onActivityResult with request code 100.
      case 1: {
        Activity activity = (DuplicateActivity) target;
        Dialog dialog = (ProgressDialog) payload;
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        activity.startActivityForResult(intent, 100);
        return;
      }
      // A click does nothing when the adapter has no listener set.
      case 2: {
        MenuItemViewHolder holder = (MenuItemViewHolder) target;
        Feature feature = (Feature) payload;
        ItemSelectListener listener = (ItemSelectListener) holder.adapter.listener;
        if (listener != null) {
          listener.onItemSelected(feature);
          return;
        }

        return;
      }
      // Opens the system settings page for the app's package, using a URI of the form package:
      // followed by the package name.
      case 3: {
        RowAdapter rowAdapter = (RowAdapter) target;
        AppInfo appInfo = (AppInfo) payload;
        String uriText = "package:" + appInfo.packageName;
        Uri uri = Uri.parse(uriText);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
        ((RamActivity) rowAdapter.activity).startActivity(intent);
        return;
      }
      // The list-item cases that forward to FileActionListener differ only in holder type and in
      // which view from the binding is passed along with the file.
      case 4: {
        ApkViewHolder holder = (ApkViewHolder) target;
        File file = (File) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        listener.onAction(holder.binding.thumbnailView, file);
        return;
      }
      case 5: {
        FolderViewHolder holder = (FolderViewHolder) target;
        FolderItem item = (FolderItem) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        File file = item.file;
        listener.onAction(holder.binding.folderIcon, file);
        return;
      }
      case 6: {
        DocumentViewHolder holder = (DocumentViewHolder) target;
        File file = (File) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        listener.onAction(holder.binding.thumbnailView, file);
        return;
      }
      case 7: {
        DownloadViewHolder holder = (DownloadViewHolder) target;
        File file = (File) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        listener.onAction(holder.binding.thumbnailView, file);
        return;
      }
      case 8: {
        ImageFolderItemHolder holder = (ImageFolderItemHolder) target;
        FolderItem item = (FolderItem) payload;
        // Unlike the other holder cases, the listener here is the adapter's owner fragment, which
        // must implement FileActionListener.
        FileActionListener listener = (FileActionListener) (Fragment) holder.adapter.owner;
        File file = item.file;
        listener.onAction(holder.binding.selectIcon, file);
        return;
      }
      // A directory is shown by replacing the main content with a StorageFragment that receives
      // the path in its arguments. This transaction is not added to the back stack. Any other file
      // is handed to FileOpener.
      case 9: {
        SearchViewHolder holder = (SearchViewHolder) target;
        File file = (File) payload;
        Fragment searchFragment = (SearchFragment) holder.adapter.callback;
        if (file.isDirectory()) {
          Bundle bundle = new Bundle();
          String path = file.getAbsolutePath();
          bundle.putString("path", path);
          Fragment storageFragment = new StorageFragment();
          storageFragment.setArguments(bundle);
          FragmentManager manager = searchFragment.getParentFragmentManager();
          FragmentTransaction transaction = manager.beginTransaction();
          int containerId = MainFileActivity.contentViewId;
          transaction.replace(containerId, storageFragment, null);
          transaction.commit();
          return;
        }

        FileOpener.open(file);
        return;
      }
      case 10: {
        MusicViewHolder holder = (MusicViewHolder) target;
        File file = (File) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        listener.onAction(holder.binding.selectIcon, file);
        return;
      }
      case 11: {
        FileItemHolder holder = (FileItemHolder) target;
        File file = (File) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        listener.onAction(holder.binding.selectView, file);
        return;
      }
      case 12: {
        FolderCountHolder holder = (FolderCountHolder) target;
        File file = (File) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        listener.onAction(holder.binding.selectIcon, file);
        return;
      }
      case 13: {
        FileDetailViewHolder holder = (FileDetailViewHolder) target;
        File file = (File) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        listener.onAction(holder.binding.selectIcon, file);
        return;
      }
      case 14: {
        ImageViewHolder holder = (ImageViewHolder) target;
        File file = (File) payload;
        // A position of -1 means the holder is not currently bound to an item, so the click is
        // ignored.
        int childPosition = holder.getPosition();
        if (childPosition == -1) {
          return;
        }

        MediaListAdapter adapter = holder.adapter;
        GroupAdapter group = adapter.groupAdapter;
        // With no group adapter there is nothing to select or open.
        if (group == null) {
          return;
        }

        ImageView checkBox = holder.binding.selectView;
        int position = adapter.position;
        // Mode 9 toggles the selection instead of opening the image.
        if (group.mode == 9) {
          // Toggling only applies while SelectImagesFragment.selectable is set; otherwise a click in this
          // mode does nothing.
          if (!SelectImagesFragment.selectable) {
            return;
          }

          if (SelectImagesFragment.selectedFiles.contains(file)) {
            SelectImagesFragment.selectedFiles.remove(file);
            checkBox.setImageResource(R.drawable.no_select);
          } else {
            SelectImagesFragment.selectedFiles.add(file);
            checkBox.setImageResource(R.drawable.ic_checkbox);
          }

          TextView selectedCount = SelectImagesFragment.selectedCount;
          // The count label is updated only when SelectImagesFragment has one to show.
          if (selectedCount != null) {
            String text = checkBox.getContext().getString(
                R.string.selected_with_count,
                SelectImagesFragment.selectedFiles.size());
            selectedCount.setText(text);
            return;
          }

          return;
        } else {
          // The model is scoped to the host activity, so SelectImagesFragment can read the same
          // instance. Its items are replaced by a copy of the group's items, or left empty if the
          // group has none. The selection is cleared, and the clicked file and both positions are
          // stored in the model and also passed in the fragment's arguments.
          FragmentActivity host = (FragmentActivity) group.host;
          ImageModel model = new ViewModelProvider(host).get(ImageModel.class);
          ArrayList groupItems = group.items;
          ArrayList modelItems = model.items;
          modelItems.clear();
          if (groupItems != null) {
            modelItems.addAll(groupItems);
          }

          model.selected = null;
          model.hasItems = !modelItems.isEmpty();
          model.position = position;
          model.childPosition = childPosition;
          model.file = file;
          Bundle bundle = new Bundle();
          bundle.putString("file", file.getAbsolutePath());
          bundle.putInt("position", position);
          bundle.putInt("p", childPosition);
          Fragment imageFragment = new SelectImagesFragment();
          imageFragment.setArguments(bundle);
          FragmentManager manager = host.getSupportFragmentManager();
          FragmentTransaction transaction = manager.beginTransaction();
          transaction.replace(MediaTabsFragment.containerId, imageFragment, null);
          // On the back stack, so Back and the end of a delete return to the images.
          transaction.addToBackStack(null);
          transaction.commit();
          return;
        }
      }
      case 15: {
        FileViewHolder holder = (FileViewHolder) target;
        File file = (File) payload;
        FileActionListener listener = (FileActionListener) holder.adapter.callback;
        listener.onAction(holder.binding.thumbnailView, file);
        return;
      }
      default: {
        // Runs DeleteTask on its own single-thread executor so the click does not block the UI
        // thread. Calling shutdown after execute lets the queued task finish and then ends the
        // thread.
        FenlaRelFragment fragment = (FenlaRelFragment) target;
        Dialog dialog = (Dialog) payload;
        ArrayList items = FenlaRelFragment.items;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        DeleteTask task = new DeleteTask(fragment, dialog, 0);
        executor.execute(task);
        executor.shutdown();
      }
    }
  }
}
