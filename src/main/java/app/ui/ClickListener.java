/*
 * Handles a click by code, casting target to the type that code expects, so a mismatched target
 * throws ClassCastException. Codes 10 to 13 and 17 to 21 pass a list row's adapter data, its
 * position and its select icon or view to the adapter's FileActionListener openPreview. Code 14
 * starts an activity by explicit component name, 15 selects the images category, 16 opens the
 * search fragment and 9 goes through a static helper of MainActivity. Every other code calls
 * onBackPressed on the target fragment's activity.
 */
package app.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvono.filemanager.MainFileActivity;

import app.adapter.SearchBarHolder;
import app.adapter.RamCardHolder;
import app.adapter.FileDetailViewHolder;
import app.adapter.FileItemHolder;
import app.adapter.FileViewHolder;
import app.adapter.FolderCountHolder;
import app.adapter.DownloadViewHolder;
import app.adapter.FolderViewHolder;
import app.adapter.ImageFolderItemHolder;
import app.adapter.RecentImagesHolder;
import app.adapter.DocumentViewHolder;
import app.adapter.ApkViewHolder;
import app.filebrowser.MainTabController;
import app.filebrowser.SearchFragment;
import app.listener.FileActionListener;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

/**
 * One click listener for many targets; code picks the target's type and the action. Select icons
 * of the file lists start a selection from their row, the home cards open their screens, and the
 * other codes go back.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Its type depends on code: a list holder, a card holder, an activity or a fragment.
     */
    public final Object target;
    public final int code;

    public ClickListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 9:
                // For this code, target must be that activity.
                com.welrozo.duplicatefileremover.MainActivity.callSuperBackPressed((com.welrozo.duplicatefileremover.MainActivity) target);
                return;
            case 10: {
                // The position is read at click time, so it follows moves since binding. For a
                // holder no longer in the adapter it is RecyclerView.NO_POSITION (-1), and that
                // value is passed on as is.
                ApkViewHolder holder = (ApkViewHolder) target;
                ((FileActionListener) holder.adapter.callback).openPreview(holder.adapter.files, holder.getAdapterPosition(), holder.binding.selectView);
                return;
            }
            case 11: {
                // These adapters keep their list in items rather than files, and this binding
                // names its icon selectIcon, so each case must use its own field names.
                FolderViewHolder holder = (FolderViewHolder) target;
                ((FileActionListener) holder.adapter.callback).openPreview(holder.adapter.items, holder.getAdapterPosition(), holder.binding.selectIcon);
                return;
            }
            case 12: {
                DocumentViewHolder holder = (DocumentViewHolder) target;
                ((FileActionListener) holder.adapter.callback).openPreview(holder.adapter.files, holder.getAdapterPosition(), holder.binding.selectView);
                return;
            }
            case 13: {
                DownloadViewHolder holder = (DownloadViewHolder) target;
                ((FileActionListener) holder.adapter.callback).openPreview(holder.adapter.files, holder.getAdapterPosition(), holder.binding.selectView);
                return;
            }
            case 14: {
                // The RAM card opens the RAM screen by its component, as FeatureTask does.
                Activity activity = (Activity) ((RamCardHolder) target).owner.data;
                Intent intent = new Intent();
                // The class is named by string, so a renamed or missing activity fails only at
                // startActivity, with ActivityNotFoundException.
                intent.setComponent(new ComponentName(activity.getPackageName(), "jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.ram.RamActivity"));
                activity.startActivity(intent);
                return;
            }
            case 15: {
                // Two owner hops lead from the holder to the home controller. The category is
                // passed as the localized images string, so the controller must match against the
                // same resource.
                MainTabController home = (MainTabController) ((RecentImagesHolder) target).owner.owner;
                home.onCategorySelected(view.getContext().getString(R.string.images));
                return;
            }
            case 16: {
                // The transaction goes through the parent fragment manager, so the search fragment
                // takes the place of the fragment that hosts this card.
                Fragment home = (Fragment) ((SearchBarHolder) target).owner.owner;
                // addToBackStack lets back return to the previous fragment. commit schedules the
                // transaction instead of running it at once.
                home.getParentFragmentManager().beginTransaction()
                        .replace(MainFileActivity.contentViewId, new SearchFragment(), null)
                        .addToBackStack(null).commit();
                return;
            }
            case 17: {
                // This adapter exposes its listener as owner and its list as data, which is cast
                // unchecked to ArrayList.
                ImageFolderItemHolder holder = (ImageFolderItemHolder) target;
                ((FileActionListener) holder.adapter.owner).openPreview((java.util.ArrayList) holder.adapter.data, holder.getAdapterPosition(), holder.binding.selectIcon);
                return;
            }
            case 18: {
                FileItemHolder holder = (FileItemHolder) target;
                ((FileActionListener) holder.adapter.callback).openPreview(holder.adapter.items, holder.getAdapterPosition(), holder.binding.selectView);
                return;
            }
            case 19: {
                FolderCountHolder holder = (FolderCountHolder) target;
                ((FileActionListener) holder.adapter.callback).openPreview(holder.adapter.items, holder.getAdapterPosition(), holder.binding.selectIcon);
                return;
            }
            case 20: {
                FileDetailViewHolder holder = (FileDetailViewHolder) target;
                ((FileActionListener) holder.adapter.callback).openPreview(holder.adapter.items, holder.getAdapterPosition(), holder.binding.selectIcon);
                return;
            }
            case 21: {
                FileViewHolder holder = (FileViewHolder) target;
                ((FileActionListener) holder.adapter.callback).openPreview(holder.adapter.files, holder.getAdapterPosition(), holder.binding.selectView);
                return;
            }
            // Every unlisted code, 0 to 8 included, lands here. requireActivity throws
            // IllegalStateException if the fragment is not attached.
            default:
                ((Fragment) target).requireActivity().onBackPressed();
        }
    }
}
