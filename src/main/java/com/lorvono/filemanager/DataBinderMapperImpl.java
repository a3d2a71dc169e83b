/*
 * Picks and builds the generated data-binding object for an inflated layout. A static table turns
 * each layout resource id into a small local index, and getDataBinder looks that index up, insists
 * the view carries a tag, and then sends indices 1 to 50 to createBinding and handles 51 to 54
 * itself. Every case compares the view's tag with one expected "layout/<name>_0" string. On a
 * match it constructs the binding class for that layout; on a mismatch it throws
 * IllegalArgumentException. Two cases build their binding by hand from a bindViews array, setting
 * dirty flags and running pending bindings before returning. The array overload, getLayoutId and
 * convertBrIdToString return fixed results or throw.
 */
package com.lorvono.filemanager;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tuyenmonkey.mkloader.MKLoader;

import util.StringConcat;

import java.util.ArrayList;
import java.util.List;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import app.ui.binding.ActionItemBinding;
import app.ui.binding.ActionMenuBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.BottomActionBarBinding;
import app.ui.binding.CreateFolderBinding;
import app.ui.binding.DateItemBinding;
import app.ui.binding.DeleteConfirmBinding;
import app.ui.binding.DeleteDialogBinding;
import app.ui.binding.DocumentCategoriesBinding;
import app.ui.binding.ExitActionBarBinding;
import app.ui.binding.FileActionsBinding;
import app.ui.binding.FileDetailBinding;
import app.ui.binding.FileItem2Binding;
import app.ui.binding.FileDetailsBinding;
import app.ui.binding.FileIconItemBinding;
import app.ui.binding.VideoItemBinding;
import app.ui.binding.DocumentItemBinding;
import app.ui.binding.FileItemBinding;
import app.ui.binding.FileRowBinding;
import app.ui.binding.MusicItemBinding;
import app.ui.binding.FileSelectionAltBinding;
import app.ui.binding.FileSelectionBinding;
import app.ui.binding.FolderItemBinding;
import binding.FolderItemRowBinding;
import app.ui.binding.HomeCardsBinding;
import app.ui.binding.ImageGalleryBinding;
import app.ui.binding.ListScreenBinding;
import app.ui.binding.LoaderRecyclerBinding;
import app.ui.binding.LoadingScanBinding;
import app.ui.binding.MainBinding;
import app.ui.binding.MemoryInfoBinding;
import app.ui.binding.ProgressMessageBinding;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.ScanListBinding;
import app.ui.binding.ScanResultsBinding;
import app.ui.binding.ScanTabsBinding;
import app.ui.binding.ScanToolbarBinding;
import app.ui.binding.SearchBarBinding;
import binding.SearchBarItemBinding;
import app.ui.binding.SearchBinding;
import app.ui.binding.SearchFilterBinding;
import app.ui.binding.SearchListBinding;
import app.ui.binding.SongFolderFragmentBinding;
import app.ui.binding.SearchResultBinding;
import app.ui.binding.SearchScreenBinding;
import app.ui.binding.DownloadFragmentBinding;
import app.ui.binding.SelectableItemBinding;
import app.ui.binding.SelectionBarBinding;
import app.ui.binding.SingleContainerBinding;
import app.ui.binding.SongItemBinding;
import app.ui.binding.StorageCategoriesBinding;
import app.ui.binding.StorageScanBinding;
import app.ui.binding.ToolbarListBinding;
import binding.VideoFragmentBinding;

/**
 * getDataBinder is the entry point by resource id. createBinding is a public static helper that it
 * calls with an index already looked up, and any caller holding an index can also call it
 * directly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout resource ids and values are the local indices. The initial capacity of 54
     * equals the number of puts below, so the array does not grow while the static block runs.
     * SparseIntArray.get returns 0 for a key that was never put, and getDataBinder reads that 0 as
     * "unknown layout".
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(54);

    static {
        // Indices run 1 to 54 in the alphabetical order of the layout names. Each index must match
        // its case in createBinding or getDataBinder, and the tag string checked there.
        // Renumbering or inserting a layout means changing all three places together.
        layoutIds.put(R.layout.activity_file_main, 1);
        layoutIds.put(R.layout.activity_select_file, 2);
        layoutIds.put(R.layout.cleaner_item, 3);
        layoutIds.put(R.layout.dialog_create_folder, 4);
        layoutIds.put(R.layout.dialog_delete, 5);
        layoutIds.put(R.layout.dialog_deleting, 6);
        layoutIds.put(R.layout.dialog_file_info, 7);
        layoutIds.put(R.layout.dialog_perma_delete, 8);
        layoutIds.put(R.layout.document_item, 9);
        layoutIds.put(R.layout.file_item, 10);
        layoutIds.put(R.layout.file_item2, 11);
        layoutIds.put(R.layout.filter_bottom_sheet, 12);
        layoutIds.put(R.layout.folder_item, 13);
        layoutIds.put(R.layout.fragment_all_image, 14);
        layoutIds.put(R.layout.fragment_apps, 15);
        layoutIds.put(R.layout.fragment_cleaner, 16);
        layoutIds.put(R.layout.fragment_document, 17);
        layoutIds.put(R.layout.fragment_download, 18);
        layoutIds.put(R.layout.fragment_favourite, 19);
        layoutIds.put(R.layout.fragment_image, 20);
        layoutIds.put(R.layout.fragment_image_folder, 21);
        layoutIds.put(R.layout.fragment_image_select, 22);
        layoutIds.put(R.layout.fragment_img_folder, 23);
        layoutIds.put(R.layout.fragment_large_file, 24);
        layoutIds.put(R.layout.fragment_main, 25);
        layoutIds.put(R.layout.fragment_more, 26);
        layoutIds.put(R.layout.fragment_search, 27);
        layoutIds.put(R.layout.fragment_select_apps, 28);
        layoutIds.put(R.layout.fragment_select_favourite, 29);
        layoutIds.put(R.layout.fragment_select_storage, 30);
        layoutIds.put(R.layout.fragment_select_storage_file, 31);
        layoutIds.put(R.layout.fragment_select_video_folder, 32);
        layoutIds.put(R.layout.fragment_song, 33);
        layoutIds.put(R.layout.fragment_song_fold, 34);
        layoutIds.put(R.layout.fragment_song_folder, 35);
        layoutIds.put(R.layout.fragment_song_select, 36);
        layoutIds.put(R.layout.fragment_storage, 37);
        layoutIds.put(R.layout.fragment_storage_space, 38);
        layoutIds.put(R.layout.fragment_video, 39);
        layoutIds.put(R.layout.fragment_video_folder, 40);
        layoutIds.put(R.layout.fragment_zip, 41);
        layoutIds.put(R.layout.home_menu, 42);
        layoutIds.put(R.layout.image_folder_item, 43);
        layoutIds.put(R.layout.image_item, 44);
        layoutIds.put(R.layout.large_file_item, 45);
        layoutIds.put(R.layout.media_folder_item, 46);
        layoutIds.put(R.layout.music_item, 47);
        layoutIds.put(R.layout.nest_rv_item, 48);
        layoutIds.put(R.layout.recent_item, 49);
        layoutIds.put(R.layout.rv_item, 50);
        layoutIds.put(R.layout.search_item, 51);
        layoutIds.put(R.layout.searchbar_item, 52);
        layoutIds.put(R.layout.storage_space_item, 53);
        // This is the highest index. getDataBinder's second block stops at this value, so a layout
        // added after it also needs a new case there.
        layoutIds.put(R.layout.video_item, 54);
    }

    /**
     * Each call returns a new list holding a single mapper from the data binding library's
     * baseAdapters package. A caller that merges mappers then gets that one alongside this one.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // This is a raw ArrayList sized for exactly the one element added next. It is returned as
        // List<DataBinderMapper>.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Handles indices 1 to 50 only; getDataBinder routes 51 to 54 itself. The root tag must equal
     * "layout/<name>_0" for the layout behind the index. Any other tag, including null, throws
     * IllegalArgumentException. An index with no case returns null.
     */
    public static ViewDataBinding createBinding(int localizedLayoutId, View view, Object tag) {
        // The switch is on the local index, not the resource id, so a caller must translate
        // through layoutIds first. For example, layoutIds.get(R.layout.file_item) gives 10, and
        // case 10 then expects the tag "layout/file_item_0".
        switch (localizedLayoutId) {
            // Every case from 1 to 50 has the same shape: check the tag, call a one-argument
            // constructor on a match, and otherwise throw. Only case 40 builds its binding
            // differently.
            case 1:
                // equals is called on the string literal, so a null tag gives false instead of a
                // NullPointerException and falls through to the throw.
                if ("layout/activity_file_main_0".equals(tag)) {
                    return new MainBinding(view);
                }
                // Each failing case passes the received tag and a message naming the layout to
                // StringConcat.concat. Its result becomes the exception message.
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_file_main is invalid. Received: "));
            case 2:
                if ("layout/activity_select_file_0".equals(tag)) {
                    return new HomeCardsBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for activity_select_file is invalid. Received: "));
            case 3:
                if ("layout/cleaner_item_0".equals(tag)) {
                    return new MemoryInfoBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for cleaner_item is invalid. Received: "));
            case 4:
                if ("layout/dialog_create_folder_0".equals(tag)) {
                    return new RenameDialogBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_create_folder is invalid. Received: "));
            case 5:
                if ("layout/dialog_delete_0".equals(tag)) {
                    return new DeleteConfirmBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_delete is invalid. Received: "));
            case 6:
                if ("layout/dialog_deleting_0".equals(tag)) {
                    return new ProgressMessageBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_deleting is invalid. Received: "));
            case 7:
                if ("layout/dialog_file_info_0".equals(tag)) {
                    return new FileDetailsBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_file_info is invalid. Received: "));
            case 8:
                if ("layout/dialog_perma_delete_0".equals(tag)) {
                    return new DeleteDialogBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for dialog_perma_delete is invalid. Received: "));
            case 9:
                if ("layout/document_item_0".equals(tag)) {
                    return new DocumentItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for document_item is invalid. Received: "));
            case 10:
                if ("layout/file_item_0".equals(tag)) {
                    return new FileItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for file_item is invalid. Received: "));
            case 11:
                if ("layout/file_item2_0".equals(tag)) {
                    return new FileItem2Binding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for file_item2 is invalid. Received: "));
            case 12:
                if ("layout/filter_bottom_sheet_0".equals(tag)) {
                    return new DocumentCategoriesBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for filter_bottom_sheet is invalid. Received: "));
            case 13:
                if ("layout/folder_item_0".equals(tag)) {
                    return new FolderItemRowBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for folder_item is invalid. Received: "));
            case 14:
                if ("layout/fragment_all_image_0".equals(tag)) {
                    return new ScanListBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_all_image is invalid. Received: "));
            case 15:
                if ("layout/fragment_apps_0".equals(tag)) {
                    return new ScanToolbarBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_apps is invalid. Received: "));
            case 16:
                if ("layout/fragment_cleaner_0".equals(tag)) {
                    return new ScanResultsBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_cleaner is invalid. Received: "));
            case 17:
                if ("layout/fragment_document_0".equals(tag)) {
                    return new SearchFilterBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_document is invalid. Received: "));
            case 18:
                if ("layout/fragment_download_0".equals(tag)) {
                    return new DownloadFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_download is invalid. Received: "));
            case 19:
                if ("layout/fragment_favourite_0".equals(tag)) {
                    return new ListScreenBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_favourite is invalid. Received: "));
            case 20:
                if ("layout/fragment_image_0".equals(tag)) {
                    return new ScanTabsBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_image is invalid. Received: "));
            case 21:
                if ("layout/fragment_image_folder_0".equals(tag)) {
                    return new LoaderRecyclerBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_image_folder is invalid. Received: "));
            case 22:
                if ("layout/fragment_image_select_0".equals(tag)) {
                    return new ActionMenuBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_image_select is invalid. Received: "));
            case 23:
                if ("layout/fragment_img_folder_0".equals(tag)) {
                    return new BottomActionBarBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_img_folder is invalid. Received: "));
            case 24:
                if ("layout/fragment_large_file_0".equals(tag)) {
                    return new SearchBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_large_file is invalid. Received: "));
            case 25:
                if ("layout/fragment_main_0".equals(tag)) {
                    return new LoadingScanBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_main is invalid. Received: "));
            case 26:
                if ("layout/fragment_more_0".equals(tag)) {
                    return new ToolbarListBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_more is invalid. Received: "));
            case 27:
                if ("layout/fragment_search_0".equals(tag)) {
                    return new SearchBarBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_search is invalid. Received: "));
            case 28:
                if ("layout/fragment_select_apps_0".equals(tag)) {
                    return new FileActionsBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_select_apps is invalid. Received: "));
            case 29:
                if ("layout/fragment_select_favourite_0".equals(tag)) {
                    return new SelectionBarBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_select_favourite is invalid. Received: "));
            case 30:
                if ("layout/fragment_select_storage_0".equals(tag)) {
                    return new FileSelectionBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_select_storage is invalid. Received: "));
            case 31:
                if ("layout/fragment_select_storage_file_0".equals(tag)) {
                    return new ActionItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_select_storage_file is invalid. Received: "));
            case 32:
                if ("layout/fragment_select_video_folder_0".equals(tag)) {
                    return new FileSelectionAltBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_select_video_folder is invalid. Received: "));
            case 33:
                if ("layout/fragment_song_0".equals(tag)) {
                    return new SearchListBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_song is invalid. Received: "));
            case 34:
                if ("layout/fragment_song_fold_0".equals(tag)) {
                    return new SingleContainerBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_song_fold is invalid. Received: "));
            case 35:
                if ("layout/fragment_song_folder_0".equals(tag)) {
                    return new SongFolderFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_song_folder is invalid. Received: "));
            case 36:
                if ("layout/fragment_song_select_0".equals(tag)) {
                    return new ExitActionBarBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_song_select is invalid. Received: "));
            case 37:
                if ("layout/fragment_storage_0".equals(tag)) {
                    return new CreateFolderBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_storage is invalid. Received: "));
            case 38:
                if ("layout/fragment_storage_space_0".equals(tag)) {
                    return new StorageCategoriesBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_storage_space is invalid. Received: "));
            case 39:
                if ("layout/fragment_video_0".equals(tag)) {
                    return new VideoFragmentBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_video is invalid. Received: "));
            case 40:
                if ("layout/fragment_video_folder_0".equals(tag)) {
                    // Here the binding is built from the array returned by
                    // SearchResultBinding.bindViews, not from the view alone. Each slot is cast to
                    // the type the constructor expects, so a layout whose view at a slot changes
                    // type ends in ClassCastException at this point.
                    Object[] mapBindings = SearchResultBinding.bindViews(view);
                    // Type-checked although the binding does not keep it.
                    CardView cardAt2 = (CardView) mapBindings[2];
                    // Slots 0, 1, 3, 4, 5 and 6 are passed in that order, and slot 2 is not
                    // passed. Slots 0 and 1 are both FrameLayouts, so swapping them would still
                    // compile and hand the wrong views to the binding.
                    SearchResultBinding searchResultBinding = new SearchResultBinding(view, (FrameLayout) mapBindings[0], (FrameLayout) mapBindings[1], (EditText) mapBindings[3], (MKLoader) mapBindings[4], (LinearLayout) mapBindings[5], (RecyclerView) mapBindings[6]);
                    // -1L has all 64 bits set, so every flag is on while the root tag and keyed
                    // tag are being set up.
                    searchResultBinding.dirtyFlags = -1L;
                    // This clears the plain tag on the binding's rootFrame view. The binding
                    // itself goes under a separate key on the next line.
                    searchResultBinding.rootFrame.setTag(null);
                    // The binding is stored under the R.id.dataBinding key. That keyed tag is
                    // separate from the plain tag read by getTag(), so it does not overwrite the
                    // tag checked above, and the view can be mapped back to this binding object.
                    view.setTag(R.id.dataBinding, searchResultBinding);
                    // While holding the binding's own monitor, the all-ones value is replaced with
                    // only the lowest bit.
                    synchronized (searchResultBinding) {
                        searchResultBinding.dirtyFlags = 1L;
                    }
                    // Pending bindings run now, so that work is done before the caller receives
                    // the binding.
                    searchResultBinding.executePendingBindings();
                    return searchResultBinding;
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_video_folder is invalid. Received: "));
            case 41:
                if ("layout/fragment_zip_0".equals(tag)) {
                    return new SearchScreenBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for fragment_zip is invalid. Received: "));
            case 42:
                if ("layout/home_menu_0".equals(tag)) {
                    return new FileRowBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for home_menu is invalid. Received: "));
            case 43:
                if ("layout/image_folder_item_0".equals(tag)) {
                    return new FolderItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for image_folder_item is invalid. Received: "));
            case 44:
                if ("layout/image_item_0".equals(tag)) {
                    return new SelectableItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for image_item is invalid. Received: "));
            case 45:
                if ("layout/large_file_item_0".equals(tag)) {
                    return new FileDetailBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for large_file_item is invalid. Received: "));
            case 46:
                if ("layout/media_folder_item_0".equals(tag)) {
                    return new SongItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for media_folder_item is invalid. Received: "));
            case 47:
                if ("layout/music_item_0".equals(tag)) {
                    return new MusicItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for music_item is invalid. Received: "));
            case 48:
                if ("layout/nest_rv_item_0".equals(tag)) {
                    return new DateItemBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for nest_rv_item is invalid. Received: "));
            case 49:
                if ("layout/recent_item_0".equals(tag)) {
                    return new ImageGalleryBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for recent_item is invalid. Received: "));
            case 50:
                if ("layout/rv_item_0".equals(tag)) {
                    return new ListBinding(view);
                }
                throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for rv_item is invalid. Received: "));
            // Reached only for indices above 50. getDataBinder sends those to its own block, so from it this
            // returns null only if the two switches drift apart.
            default:
                return null;
        }
    }

    /**
     * It returns null for a layout id not in layoutIds and throws RuntimeException for a view with
     * no tag. Otherwise it delegates by index block. The component argument is never read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // No index in the table is 0 or negative. So the check on the next line cleanly separates
        // known layouts from the 0 returned for a missing key.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The plain tag is read once here and passed on. Every case below compares this same value
        // with its expected string.
        Object tag = view.getTag();
        // A null tag is rejected here, before any case runs. Within this method, the
        // IllegalArgumentException paths therefore only ever see non-null tags that did not match.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Layouts are handled in blocks of 50.
        switch ((localizedLayoutId - 1) / 50) {
            // Worked numbers: index 1 gives 0/50 = 0 and index 50 gives 49/50 = 0, so both land
            // here. Index 51 gives 50/50 = 1 and index 54 gives 53/50 = 1, so both land in the
            // next case.
            case 0:
                // Every index from 1 to 50 has a case in createBinding. With a non-null tag, this
                // call either returns a binding or throws for a mismatched tag.
                return createBinding(localizedLayoutId, view, tag);
            case 1:
                // This follows the same tag-check-then-construct pattern as createBinding, written
                // inline for indices 51 to 54.
                switch (localizedLayoutId) {
                    case 51:
                        if ("layout/search_item_0".equals(tag)) {
                            return new FileIconItemBinding(view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for search_item is invalid. Received: "));
                    case 52:
                        if ("layout/searchbar_item_0".equals(tag)) {
                            return new SearchBarItemBinding(view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for searchbar_item is invalid. Received: "));
                    case 53:
                        if ("layout/storage_space_item_0".equals(tag)) {
                            // Like fragment_video_folder, this binding is assembled from a
                            // bindViews array instead of a one-argument constructor. Every slot
                            // used is cast to its expected view type.
                            Object[] mapBindings = StorageScanBinding.bindViews(view);
                            // Type-checked although the binding does not keep them.
                            ImageView imageAt17 = (ImageView) mapBindings[17];
                            ImageView imageAt2 = (ImageView) mapBindings[2];
                            CardView cardAt3 = (CardView) mapBindings[3];
                            CardView cardAt18 = (CardView) mapBindings[18];
                            // Twenty-seven views are passed in a non-sequential slot order
                            // starting 1, 0, 15, 30, 4, 19. Eighteen of them are LinearLayouts, so
                            // a reordered argument would still compile and bind the wrong view.
                            // Slots 2, 3, 17 and 18 are not passed.
                            StorageScanBinding storageScanBinding = new StorageScanBinding(view, (ConstraintLayout) mapBindings[1], (CardView) mapBindings[0], (ImageView) mapBindings[15], (ImageView) mapBindings[30], (LinearLayout) mapBindings[4], (LinearLayout) mapBindings[19], (LinearLayout) mapBindings[9], (LinearLayout) mapBindings[6], (LinearLayout) mapBindings[12], (LinearLayout) mapBindings[10], (LinearLayout) mapBindings[5], (LinearLayout) mapBindings[11], (LinearLayout) mapBindings[24], (LinearLayout) mapBindings[21], (LinearLayout) mapBindings[27], (LinearLayout) mapBindings[25], (LinearLayout) mapBindings[20], (LinearLayout) mapBindings[26], (LinearLayout) mapBindings[22], (LinearLayout) mapBindings[23], (LinearLayout) mapBindings[7], (LinearLayout) mapBindings[8], (ConstraintLayout) mapBindings[16], (TextView) mapBindings[29], (TextView) mapBindings[13], (TextView) mapBindings[14], (TextView) mapBindings[28]);
                            // All bits are set first, in the same sequence as the
                            // fragment_video_folder case.
                            storageScanBinding.dirtyFlags = -1L;
                            // rootCard's plain tag is cleared, and the binding is stored under
                            // R.id.dataBinding on the next line.
                            storageScanBinding.rootCard.setTag(null);
                            view.setTag(R.id.dataBinding, storageScanBinding);
                            // The flags are narrowed to the lowest bit under the binding's
                            // monitor.
                            synchronized (storageScanBinding) {
                                storageScanBinding.dirtyFlags = 1L;
                            }
                            // Pending bindings run before the binding is returned.
                            storageScanBinding.executePendingBindings();
                            return storageScanBinding;
                        }
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for storage_space_item is invalid. Received: "));
                    case 54:
                        if ("layout/video_item_0".equals(tag)) {
                            return new VideoItemBinding(view);
                        }
                        throw new IllegalArgumentException(StringConcat.concat(tag, "The tag for video_item is invalid. Received: "));
                    // Indices 55 to 100 land in this block. None is in layoutIds, so this null
                    // appears only if the table gains an entry without a matching case.
                    default:
                        return null;
                }
            // This is reached for index 101 or above. The table's largest index is 54, so no entry
            // currently leads here.
            default:
                return null;
        }
    }

    /**
     * This overload never builds a binding; it returns null or throws. It returns null when the
     * array is empty, when the layout id is not in layoutIds, or when views[0] has a non-null tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only views[0] is inspected. The length check runs first, so an empty array never
        // reaches the index.
        if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // This is reached only when views is non-empty, the id is in layoutIds, and
        // views[0].getTag() is null.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * It returns 0 for every tag, including strings such as "layout/file_item_0" that the switches
     * above accept. 0 is also what layoutIds.get gives for an unknown key.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * It returns null for every id, and localId is ignored.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
