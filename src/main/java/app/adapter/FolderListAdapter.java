/*
 * Drives a RecyclerView of folders or files in one of two modes fixed by the constructor chosen.
 * Mode 0 shows FolderItem entries with a precomputed fileCount in a single row layout; mode 1
 * shows File entries and picks one of three layouts per position from the category and whether the
 * entry is a directory. updateList fills items and fullList and posts the refresh to the main
 * thread. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on the type numbers
 * and the holder classes cast to, and the callback fragment is cast to FileActionListener to load
 * each row's selection icon.
 */
package app.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import app.filebrowser.StorageSelection;
import androidx.fragment.app.Fragment;
import app.listener.ActionClickListener;
import app.listener.FileActionListener;
import app.model.FolderItem;
import app.ui.ClickListener;
import app.ui.binding.FileDetailBaseBinding;
import app.ui.binding.FileItemBaseBinding;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.ItemCountBindingBase;
import app.util.FileUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tuyenmonkey.mkloader.MKLoader;

import java.io.File;
import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

public final class FolderListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Used to post work with runOnUiThread and as the Context for PackageManager and file-size
     * formatting.
     */
    public final Activity context;
    /**
     * Null in mode 1 until updateList assigns it a fresh copy; mode 0 clears and refills the one
     * list made in its constructor.
     */
    public ArrayList fullList;
    /**
     * Rows currently shown: getItemCount returns its size and every bind reads it by position. It
     * is a raw list, so entries must be FolderItem in mode 0 and File in mode 1, matching the
     * casts in onBindViewHolder.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Set only to 0 or 1 by the constructors; every switch treats 0 as folder rows and the other
     * value as file rows.
     */
    public final int mode;

    /**
     * Kept as a Fragment, but each bind that loads a selection icon casts it to
     * FileActionListener.
     */
    public final Fragment callback;
    /**
     * Built once per mode in the constructors; getFilter returns this same instance every time.
     */
    public final Filter filter;
    /**
     * Compared with "storage" in getItemViewType, so in mode 1 it must be non-null because equals
     * is called on it.
     */
    public final String category;

    // Counts the entries of a folder that are neither hidden nor trashed.
    public static int countVisibleFiles(File folder) {
        // listFiles() returns null when folder is not a directory or cannot be read, and that case
        // yields 0 below.
        File[] files = folder.listFiles();
        int count = 0;
        if (files == null) {
            return 0;
        } else {
            int length = files.length;

            for (int index = 0; index < length; ++index) {
                File child = files[index];

                // Subfolders count like files and nothing recurses. Example: a.txt, .nomedia and
                // .trashed-x.jpg give 1, because the last two are hidden or carry the trashed
                // prefix.
                if (!child.isHidden() && !child.getName().startsWith(".trashed-")) {
                    ++count;
                }
            }

            return count;
        }
    }

    /**
     * Mode 1 constructor for file rows. The listener must be a Fragment, or the cast throws
     * ClassCastException.
     */
    public FolderListAdapter(FragmentActivity activity, FileActionListener listener, String category) {
        this.mode = 1;
        this.filter = new FileFilter(this, 6);
        this.context = activity;
        this.category = category;
        this.callback = (Fragment) listener;
    }

    /**
     * Mode 0 constructor for folder rows. It is the only one that creates fullList, and the
     * listener must also be a Fragment.
     */
    public FolderListAdapter(FragmentActivity activity, String category, FileActionListener listener) {
        this.mode = 0;
        this.fullList = new ArrayList();
        this.filter = new FileFilter(this, 1);
        this.context = activity;
        this.category = category;
        this.callback = (Fragment) listener;
    }

    @Override
    public int getItemCount() {
        // Both modes report the size of items; the switch has only a default branch.
        switch (this.mode) {
            default:
                return this.items.size();
        }
    }

    // In the storage category, folders use view type 0 and files 1; other categories use 2.
    @Override
    public int getItemViewType(int position) {
        // The types returned here must match the holders built in onCreateViewHolder(): 0 is
        // FolderCountHolder, 1 is FileItemHolder, anything else is FileDetailViewHolder.
        // isDirectory() touches the file system on every call.
        switch (this.mode) {
            case 1:
                // Example: in "storage", a folder gives 0 and report.pdf gives 1; in any other
                // category both give 2.
                return this.category.equals("storage") ? (((File) this.items.get(position)).isDirectory() ? 0 : 1) : 2;
            // In mode 0, onCreateViewHolder() builds the same folder row whatever type this returns.
            default:
                // Falls back to RecyclerView's default view type.
                return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final int mode = this.mode;
        // Positions index into items; each branch casts the raw entry to FolderItem or File.
        ArrayList list = this.items;
        switch (mode) {
            case 0: {
                // The cast holds because onCreateViewHolder builds only FolderViewHolder in mode
                // 0.
                final FolderViewHolder holder = (FolderViewHolder) viewHolder;
                // Mode 0 binds the selection icon on every bind. Mode 1 rows bind it only while
                // StorageSelection.selectionMode is set.
                final FolderItem item = (FolderItem) list.get(position);

                ((FileActionListener) holder.adapter.callback).loadImage(holder.binding.selectIcon, item.file);

                // fileCount arrives precomputed on the FolderItem, so mode 0 binding never lists
                // the folder.
                holder.binding.nameText.setText(item.file.getName());
                // getQuantityString picks the plural form for fileCount and also formats that same
                // number into the text.
                holder.binding.countText.setText(holder.itemView.getContext().getResources()
                        .getQuantityString(R.plurals.files_count, item.fileCount, item.fileCount));

                // Both listeners are replaced on every bind, so a recycled row never keeps the
                // previous item's click target.
                holder.itemView.setOnClickListener(new ActionClickListener(5, holder, item));
                holder.binding.selectIcon.setOnClickListener(new ClickListener(holder, 11));

                break;
            }
            default:
                // Mode 1 dispatches on the holder's own view type, which onCreateViewHolder chose
                // from getItemViewType for this position.
                int viewType = viewHolder.getItemViewType();
                if (viewType == 0) {
                    FolderCountHolder folderHolder = (FolderCountHolder) viewHolder;
                    File folder = (File) list.get(position);
                    // Outside selection mode nothing is loaded into selectIcon on this bind.
                    if (StorageSelection.selectionMode) {
                        ((FileActionListener) folderHolder.adapter.callback).loadImage(folderHolder.binding.selectIcon, folder);
                    }

                    folderHolder.binding.nameText.setText(folder.getName());
                    // Shows lastModified as two-digit day, month and year separated by slashes.
                    folderHolder.binding.dateText.setText(DateFormat.format("dd/MM/yy", folder.lastModified()));
                    TextView countText = folderHolder.binding.countText;
                    // The visible-entry count comes from listing the folder on this thread; it
                    // picks the plural form and is the number shown.
                    countText.setText(countText.getContext().getResources().getQuantityString(R.plurals.files_count, countVisibleFiles(folder), new Object[]{countVisibleFiles(folder)}));
                    // Root and select icon get new listeners that carry this holder and the
                    // folder's File.
                    folderHolder.binding.getRoot().setOnClickListener(new ActionClickListener(12, folderHolder, folder));
                    folderHolder.binding.selectIcon.setOnClickListener(new ClickListener(folderHolder, 19));
                } else if (viewType == 1) {
                    FileItemHolder fileHolder = (FileItemHolder) viewHolder;
                    final File item = (File) list.get(position);
                    View itemView = fileHolder.itemView;
                    Context ctx = fileHolder.adapter.context;
                    FileItemBaseBinding binding = fileHolder.binding;
                    if (StorageSelection.selectionMode) {

                        ((FileActionListener) fileHolder.adapter.callback).loadImage(binding.selectView, item);

                    }

                    // Extensions are tested in a fixed order: office, text, PDF and archive types
                    // get fixed icons, .mp4 and images load through Glide, audio types share one
                    // icon, .apk shows the package's own icon, and anything else gets the default.
                    if (FileUtils.hasExtension(item, ".doc")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_doc);
                    } else if (FileUtils.hasExtension(item, ".docx")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_doc);
                    } else if (FileUtils.hasExtension(item, ".xls")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_xls);
                    } else if (FileUtils.hasExtension(item, ".xlsx")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_xls);
                    } else if (FileUtils.hasExtension(item, ".txt")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_txt);
                    } else if (FileUtils.hasExtension(item, ".ppt")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_ppt);
                    } else if (FileUtils.hasExtension(item, ".pptx")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_ppt);
                    } else if (FileUtils.hasExtension(item, ".pdf")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_pdf);
                    } else if (FileUtils.hasExtension(item, ".rar")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_zip);
                    } else if (FileUtils.hasExtension(item, ".zip")) {
                        binding.thumbnailView.setImageResource(R.drawable.ic_zip);
                    } else if (FileUtils.hasExtension(item, ".mp4")) {
                        // Glide loads from the file path, applying CenterCrop and then
                        // CenterInside; dontAnimate drops the fade, LOW priority ranks it behind
                        // other loads, and lock() freezes the options.
                        Glide.with(itemView.getContext())
                                .load(item.getPath()).apply(new RequestOptions()
                                                .transform(new CenterCrop(), new CenterInside()).dontAnimate().priority(com.bumptech.glide.Priority.LOW).lock()).into(binding.thumbnailView);
                    } else if (!FileUtils.hasExtension(item, ".mp3") && !FileUtils.hasExtension(item, ".wav") && !FileUtils.hasExtension(item, ".ogg") && !FileUtils.hasExtension(item, ".opus") && !FileUtils.hasExtension(item, ".aac") && !FileUtils.hasExtension(item, ".amr") && !FileUtils.hasExtension(item, ".m4a") && !FileUtils.hasExtension(item, ".flac")) {
                        // Files other than .jpeg, .jpg or .png go on to the APK and default cases;
                        // those three load through Glide in the else.
                        if (!FileUtils.hasExtension(item, ".jpeg") && !FileUtils.hasExtension(item, ".jpg") && !FileUtils.hasExtension(item, ".png")) {
                            if (FileUtils.hasExtension(item, ".apk")) {
                                PackageManager packageManager = ctx.getPackageManager();
                                // getPackageArchiveInfo parses the archive on disk and returns
                                // null when it cannot, which leads to the generic APK icon.
                                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(item.getAbsolutePath(), 0);
                                if (packageInfo != null) {
                                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                                    if (applicationInfo != null) {
                                        // Pointing sourceDir and publicSourceDir at the archive
                                        // path lets loadIcon read the icon from the uninstalled
                                        // file.
                                        applicationInfo.sourceDir = item.getAbsolutePath();
                                        packageInfo.applicationInfo.publicSourceDir = item.getAbsolutePath();
                                        binding.thumbnailView.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
                                    } else {
                                        binding.thumbnailView.setImageResource(R.drawable.ic_apk);
                                    }
                                } else {
                                    binding.thumbnailView.setImageResource(R.drawable.ic_apk);
                                }
                            } else {
                                binding.thumbnailView.setImageResource(R.drawable.ic_file_default);
                            }
                        } else {
                            Glide.with(itemView.getContext())
                                    .load(item.getPath())
                                    .apply(new RequestOptions().transform(new CenterCrop(), new CenterInside()).dontAnimate().priority(com.bumptech.glide.Priority.LOW).lock()).into(binding.thumbnailView);
                        }
                    } else {
                        binding.thumbnailView.setImageResource(R.drawable.ic_audio);
                    }

                    binding.nameView.setText(item.getName());
                    // formatFileSize turns length() into a short, locale-aware size string such as
                    // 1.5 MB; length() is 0 for a missing file.
                    binding.sizeView.setText(Formatter.formatFileSize(ctx, item.length()));
                    // The row and its select view get new listeners that carry this holder and the
                    // File.
                    binding.getRoot().setOnClickListener(new ActionClickListener(11, fileHolder, item));
                    binding.selectView.setOnClickListener(new ClickListener(fileHolder, 18));
                } else {
                    // Type 2 covers every category other than storage and adds the absolute path
                    // to the name and size.
                    FileDetailViewHolder holder = (FileDetailViewHolder) viewHolder;
                    final File item = (File) list.get(position);
                    View itemView = holder.itemView;
                    Context ctx = holder.adapter.context;
                    FileDetailBaseBinding binding = holder.binding;

                    if (StorageSelection.selectionMode) {
                        ((FileActionListener) holder.adapter.callback).loadImage(binding.selectIcon, item);
                    }

                    // Same extension order and thumbnail rules as the type 1 row, written into
                    // thumbnail rather than thumbnailView.
                    if (FileUtils.hasExtension(item, ".doc")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_doc);
                    } else if (FileUtils.hasExtension(item, ".docx")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_doc);
                    } else if (FileUtils.hasExtension(item, ".xls")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_xls);
                    } else if (FileUtils.hasExtension(item, ".xlsx")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_xls);
                    } else if (FileUtils.hasExtension(item, ".txt")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_txt);
                    } else if (FileUtils.hasExtension(item, ".ppt")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_ppt);
                    } else if (FileUtils.hasExtension(item, ".pptx")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_ppt);
                    } else if (FileUtils.hasExtension(item, ".pdf")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_pdf);
                    } else if (FileUtils.hasExtension(item, ".rar")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_zip);
                    } else if (FileUtils.hasExtension(item, ".zip")) {
                        binding.thumbnail.setImageResource(R.drawable.ic_zip);
                    } else if (FileUtils.hasExtension(item, ".mp4")) {
                        Glide.with(itemView.getContext())
                                .load(item.getPath())
                                .apply(new RequestOptions().transform(new CenterCrop(), new CenterInside()).dontAnimate().priority(com.bumptech.glide.Priority.LOW).lock()).into(binding.thumbnail);
                    } else if (!FileUtils.hasExtension(item, ".mp3") && !FileUtils.hasExtension(item, ".wav") && !FileUtils.hasExtension(item, ".ogg") && !FileUtils.hasExtension(item, ".opus") && !FileUtils.hasExtension(item, ".aac") && !FileUtils.hasExtension(item, ".amr") && !FileUtils.hasExtension(item, ".m4a") && !FileUtils.hasExtension(item, ".flac")) {
                        if (!FileUtils.hasExtension(item, ".jpeg") && !FileUtils.hasExtension(item, ".jpg") && !FileUtils.hasExtension(item, ".png")) {
                            if (FileUtils.hasExtension(item, ".apk")) {
                                PackageManager packageManager = ctx.getPackageManager();
                                PackageInfo packageInfo = packageManager.getPackageArchiveInfo(item.getAbsolutePath(), 0);
                                if (packageInfo != null) {
                                    ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                                    if (applicationInfo != null) {
                                        applicationInfo.sourceDir = item.getAbsolutePath();
                                        packageInfo.applicationInfo.publicSourceDir = item.getAbsolutePath();
                                        binding.thumbnail.setImageDrawable(packageInfo.applicationInfo.loadIcon(packageManager));
                                    } else {
                                        binding.thumbnail.setImageResource(R.drawable.ic_apk);
                                    }
                                } else {
                                    binding.thumbnail.setImageResource(R.drawable.ic_apk);
                                }
                            } else {
                                binding.thumbnail.setImageResource(R.drawable.ic_file_default);
                            }
                        } else {
                            Glide.with(itemView.getContext())
                                    .load(item.getPath()).apply(new RequestOptions()
                                                    .transform(new CenterCrop(), new CenterInside()).dontAnimate().priority(com.bumptech.glide.Priority.LOW).lock()).into(binding.thumbnail);
                        }
                    } else {
                        binding.thumbnail.setImageResource(R.drawable.ic_audio);
                    }

                    binding.nameText.setText(item.getName());
                    binding.sizeText.setText(Formatter.formatFileSize(ctx, item.length()));

                    // Only this row type shows the full absolute path.
                    binding.pathText.setText(item.getAbsolutePath());
                    // As in the other branches, listeners are rebuilt on each bind with this
                    // holder and item.
                    binding.getRoot().setOnClickListener(new ActionClickListener(13, holder, item));
                    binding.selectIcon.setOnClickListener(new ClickListener(holder, 20));
                }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores viewType and always inflates the folder layout; the result is
                // cast to ImageTextBinding, so the layout must produce that binding class.
                return new FolderViewHolder(this, (ImageTextBinding) FileUtils.inflate(parent, R.layout.media_folder_item, parent, false));
            default:
                // Types 0 and 1 match getItemViewType; every other value, including 2, gets the
                // large detail layout.
                return viewType == 0 ? new FolderCountHolder(this, (ItemCountBindingBase) FileUtils.inflate(parent, R.layout.folder_item, parent, false))
                        : viewType == 1 ? new FileItemHolder(this, (FileItemBaseBinding) FileUtils.inflate(parent, R.layout.file_item2, parent, false))
                        : new FileDetailViewHolder(this, (FileDetailBaseBinding) FileUtils.inflate(parent, R.layout.large_file_item, parent, false));
        }
    }

    /**
     * Mode 0 copies list on the calling thread and puts the copy into items and fullList on the
     * main thread, where the list reads them; mode 1 fills them on the calling thread. The UI
     * updates are posted with runOnUiThread.
     */
    public void updateList(ArrayList list, Fragment fragment, MKLoader loader, LinearLayout layout) {
        switch (this.mode) {
            case 0: {
                Activity activity = this.context;
                // The copy is taken before posting, so later changes the caller makes to list do
                // not reach the adapter.
                ArrayList copy = new ArrayList(list);
                activity.runOnUiThread(() -> {
                    // Refilling in place keeps the same items and fullList objects, so anything
                    // already holding them sees the new rows.
                    this.items.clear();
                    this.items.addAll(copy);
                    this.fullList.clear();
                    this.fullList.addAll(copy);
                    notifyDataSetChanged();
                });
                if (loader != null && layout != null) {
                    // Posted after the refill, so whether it runs at once or is queued it sees the
                    // new items.
                    activity.runOnUiThread(new ListVisibilityUpdater(loader, this.items, layout, 0));
                }
                break;
            }
            default: {
                // Mode 1 writes items on the calling thread; fullList becomes a separate copy, so
                // later edits to one do not change the other.
                this.items.clear();
                this.items.addAll(list);
                this.fullList = new ArrayList(list);

                // With a null fragment the data changes but nothing is posted, so the list is not
                // refreshed and loader and layout keep their visibility.
                if (fragment != null) {
                    Runnable refresh = this::notifyDataSetChanged;
                    Activity activity = this.context;
                    activity.runOnUiThread(refresh);

                    if (loader != null) {
                        // The loader is hidden whatever the result, once the refresh has been
                        // queued ahead of it.
                        activity.runOnUiThread(() -> loader.setVisibility(View.GONE));
                    }

                    if (layout != null) {
                        // The empty-state layout is VISIBLE when the caller's list is empty at the
                        // moment this runs, and GONE otherwise.
                        activity.runOnUiThread(() -> layout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE));
                    }
                }
            }
        }
    }

    @Override
    public Filter getFilter() {
        // Both branches return the same Filter made in the constructor for this mode.
        switch (this.mode) {
            case 1:
                return this.filter;
            default:
                return this.filter;
        }
    }
}
